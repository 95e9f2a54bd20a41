/*
 * Holds a player position's names as parsed by Gson.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Absent JSON keys leave these fields null.
 */
data class SummaryPosition(
    @SerializedName("name") val name: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("abbreviation") val abbreviation: String?
)
