/*
 * Holds one Gson-parsed player statistic: a numeric value beside its display text.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave these fields null.
 */
data class SummaryPlayerStat(
    @SerializedName("name") val name: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("abbreviation") val abbreviation: String?,
    @SerializedName("value") val value: Double?,
    @SerializedName("displayValue") val displayValue: String?
)
