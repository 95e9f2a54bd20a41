/*
 * Holds a movie lookup reply in which both sections parse as nullable MovieInfo.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class MovieInfoResponse(
    @SerializedName("info") val info: MovieInfo?,
    @SerializedName("movie_data") val movieData: MovieInfo?
)
