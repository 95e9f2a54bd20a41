/*
 * Describes one key event by id, type, long and short text, clock and team; Gson fills each
 * property from its annotated key and leaves absent ones null.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryKeyEvent(
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: SummaryEventType?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("shortText")
    val shortText: String?,
    @SerializedName("clock")
    val clock: SummaryEventClock?,
    @SerializedName("team")
    val team: SummaryEventTeam?
)
