/*
 * The details of a series (the "info" object of get_series_info) with its seasons.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Uses the same adapters as Series: rating5Based goes through RatingDeserializer, and backdropPath
 * goes through BackdropPathDeserializer, which accepts an array or a single string. Unlike Series,
 * it is not Parcelable and it carries the seasons. A missing key leaves id at 0, name empty and
 * the other fields null.
 */
data class SeriesInfo(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("cover") val cover: String? = null,
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("cast") val cast: String? = null,
    @SerializedName("director") val director: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("release_date", alternate = ["releaseDate"]) val releaseDate: String? = null,
    @SerializedName("rating") val rating: String? = null,
    @SerializedName("rating_5based") @JsonAdapter(RatingDeserializer::class) val rating5Based: Double? = null,
    @SerializedName("backdrop_path") @JsonAdapter(BackdropPathDeserializer::class) val backdropPath: List<String>? = null,
    @SerializedName("youtube_trailer") val youtubeTrailer: String? = null,
    @SerializedName("episode_run_time") val episodeRunTime: String? = null,
    @SerializedName("seasons") val seasons: List<Season>? = null
)
