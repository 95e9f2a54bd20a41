/*
 * A movie-details search reply (search/movie, search/tv): the ids of the titles found.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class TmdbSearchResponse(
    @SerializedName("results") val results: List<TmdbSearchResult>? = null
)

data class TmdbSearchResult(
    @SerializedName("id") val id: Int = 0
)

/** A named entry of a details reply (genre, country, cast or crew member). */
data class TmdbNamed(
    @SerializedName("name") val name: String? = null,
    @SerializedName("job") val job: String? = null
)

/** The credits appended to a details reply. */
data class TmdbCredits(
    @SerializedName("cast") val cast: List<TmdbNamed>? = null,
    @SerializedName("crew") val crew: List<TmdbNamed>? = null
)
