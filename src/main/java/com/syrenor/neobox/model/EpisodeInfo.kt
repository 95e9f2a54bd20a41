/*
 * Details of one episode (the "info" object of an episode): plot, length, still image, release date.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class EpisodeInfo(
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("duration_secs") val durationSecs: Int? = null,
    @SerializedName("movie_image") val movieImage: String? = null,
    @SerializedName("releasedate") val releaseDate: String? = null
)
