/*
 * One named figure of a standings row (rank, points, wins, ...).
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class StandingsStat(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: Double? = null
)
