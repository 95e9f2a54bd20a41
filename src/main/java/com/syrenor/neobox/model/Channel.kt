/*
 * A live channel as get_live_streams lists it; the JSON keys are the panel's snake_case names.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * FullscreenPlayerActivity builds a Channel positionally from the channel it receives by id, so
 * the parameter order is part of its contract. tvArchive equal to 1 turns on catch-up: showEpg
 * lists tvArchiveDuration past days (3 gives five day tabs: three back, today and tomorrow), and
 * selectPrograms marks programs that have begun as playable.
 */
data class Channel(
    @SerializedName("num") val num: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("stream_type") val streamType: String? = null,
    @SerializedName("stream_id") val streamId: Int = 0,
    @SerializedName("stream_icon") val streamIcon: String? = null,
    @SerializedName("epg_channel_id") val epgChannelId: String? = null,
    @SerializedName("added") val added: String? = null,
    @SerializedName("category_id") val categoryId: String = "",
    @SerializedName("custom_sid") val customSid: String? = null,
    @SerializedName("tv_archive") val tvArchive: Int = 0,
    @SerializedName("direct_source") val directSource: String? = null,
    @SerializedName("tv_archive_duration") val tvArchiveDuration: Int = 0
)
