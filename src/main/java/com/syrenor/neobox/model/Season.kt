/*
 * One season of a series as get_series_info lists it.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * seasonNumber and episodeCount default to 0 when their keys are absent, so a 0 may mean a missing
 * value as well as a real one. cover and overview stay null.
 */
data class Season(
    @SerializedName("air_date") val airDate: String? = null,
    @SerializedName("episode_count") val episodeCount: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("season_number") val seasonNumber: Int = 0,
    @SerializedName("cover") val cover: String? = null
)
