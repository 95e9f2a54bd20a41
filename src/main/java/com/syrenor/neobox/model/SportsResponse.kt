/*
 * Top-level sports payload; either list stays null when the JSON omits it.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SportsResponse(
    @SerializedName("leagues") val leagues: List<SportsLeague>? = null,
    @SerializedName("events") val events: List<SportsEvent>? = null
)
