/*
 * A team in a standings table.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a standings team missing its id, names or
 * abbreviation still deserializes.
 */
data class StandingsTeam(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("displayName") val displayName: String? = null,
    @SerializedName("abbreviation") val abbreviation: String? = null
)
