/*
 * The match clock of an event ("45'+2").
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryEventClock(
    @SerializedName("displayValue") val displayValue: String? = null
)
