/*
 * The team a key event of a match belongs to.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryEventTeam(
    @SerializedName("id") val id: String? = null,
    @SerializedName("displayName") val displayName: String? = null
)
