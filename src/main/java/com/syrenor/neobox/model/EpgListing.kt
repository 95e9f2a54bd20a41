/*
 * One programme of a channel's guide (get_short_epg / get_simple_data_table); timestamps are unix seconds as text.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * FullscreenPlayerActivity reads startTimestamp and stopTimestamp through parseSeconds, which
 * turns null or non-numeric text into 0. refreshStatus then skips a listing whose end is not after
 * its start, and selectPrograms keeps a listing only when its start lies within the chosen day.
 */
data class EpgListing(
    @SerializedName("id") val id: String? = null,
    @SerializedName("epg_id") val epgId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("lang") val lang: String? = null,
    @SerializedName("start") val start: String? = null,
    @SerializedName("end") val end: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("channel_id") val channelId: String? = null,
    @SerializedName("start_timestamp") val startTimestamp: String? = null,
    @SerializedName("stop_timestamp") val stopTimestamp: String? = null
)
