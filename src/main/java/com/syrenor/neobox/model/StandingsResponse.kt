/*
 * Root of a standings response, listing its groups; null if absent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class StandingsResponse(
    @SerializedName("children") val children: List<StandingsChild>?
)
