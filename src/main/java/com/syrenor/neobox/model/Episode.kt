/*
 * One episode of a series (series_episodes.php and get_series_info).
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Numbers may arrive as text (episodeNum) or be missing (season is null), so readers must parse
 * and null-check them. When their keys are absent, id defaults to 0 and title to empty.
 */
data class Episode(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("episode_num") val episodeNum: String? = null,
    @SerializedName("title") val title: String = "",
    @SerializedName("container_extension") val containerExtension: String? = null,
    @SerializedName("info") val info: EpisodeInfo? = null,
    @SerializedName("added") val added: String? = null,
    @SerializedName("season") val season: Int? = null,
    @SerializedName("direct_source") val directSource: String? = null
)
