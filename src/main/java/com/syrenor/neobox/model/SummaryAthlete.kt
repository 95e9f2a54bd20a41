/*
 * A player's names in a roster.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryAthlete(
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("shortName") val shortName: String? = null
)
