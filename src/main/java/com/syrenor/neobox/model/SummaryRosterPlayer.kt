/*
 * Holds one roster entry parsed by Gson: the player, position, lineup flags, plays and stats.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * The flags are nullable Booleans, so callers must treat null apart from false; jersey and
 * formationPlace stay strings.
 */
data class SummaryRosterPlayer(
    @SerializedName("active") val active: Boolean?,
    @SerializedName("starter") val starter: Boolean?,
    @SerializedName("jersey") val jersey: String?,
    @SerializedName("athlete") val athlete: SummaryAthlete?,
    @SerializedName("position") val position: SummaryPosition?,
    @SerializedName("subbedIn") val subbedIn: Boolean?,
    @SerializedName("subbedOut") val subbedOut: Boolean?,
    @SerializedName("formationPlace") val formationPlace: String?,
    @SerializedName("plays") val plays: List<SummaryPlay>?,
    @SerializedName("stats") val stats: List<SummaryPlayerStat>?
)
