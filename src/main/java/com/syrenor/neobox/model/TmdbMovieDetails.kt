/*
 * The details of a movie from the movie-details service (movie/{id} with credits appended): images,
 * overview, score, date, and the genre, cast, director and country texts the detail screen shows.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class TmdbMovieDetails(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("backdrop_path") val backdropPath: String? = null,
    @SerializedName("poster_path") val posterPath: String? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("vote_average") val voteAverage: Double? = null,
    @SerializedName("release_date") val releaseDate: String? = null,
    @SerializedName("genres") val genres: List<TmdbNamed>? = null,
    @SerializedName("production_countries") val countries: List<TmdbNamed>? = null,
    @SerializedName("credits") val credits: TmdbCredits? = null
) {
    val genresText: String?
        get() = genres?.mapNotNull { it.name }?.joinToString(", ")?.takeIf { it.isNotEmpty() }

    /** The first five cast names. */
    val cast: String?
        get() = credits?.cast?.mapNotNull { it.name }?.take(5)?.joinToString(", ")?.takeIf { it.isNotEmpty() }

    val director: String?
        get() = credits?.crew?.firstOrNull { it.job == "Director" }?.name

    val country: String?
        get() = countries?.firstOrNull()?.name
}
