/*
 * The competition of a match summary header.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryCompetition(
    @SerializedName("id") val id: String? = null,
    @SerializedName("date") val date: String? = null
)
