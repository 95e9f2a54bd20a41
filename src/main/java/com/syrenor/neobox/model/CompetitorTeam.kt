/*
 * A team as the scoreboard names it.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a scoreboard team with any key missing still
 * deserializes, with that field left null.
 */
data class CompetitorTeam(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("abbreviation") val abbreviation: String? = null,
    @SerializedName("logo") val logo: String? = null
)
