/*
 * Holds a team's id, names and logo as parsed by Gson.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave fields null, and id stays a string.
 */
data class SummaryTeam(
    @SerializedName("id") val id: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("shortDisplayName") val shortDisplayName: String?,
    @SerializedName("abbreviation") val abbreviation: String?,
    @SerializedName("logo") val logo: String?
)
