/*
 * Holds one Gson-parsed named statistic with its label.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Only display text is kept, with no numeric value.
 */
data class SummaryStatistic(
    @SerializedName("name") val name: String?,
    @SerializedName("displayValue") val displayValue: String?,
    @SerializedName("label") val label: String?
)
