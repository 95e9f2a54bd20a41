/*
 * Pairs one side's team with its list of players, parsed by Gson.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

/**
 * homeAway is kept as a raw string and is not checked here.
 */
data class SummaryRoster(
    @SerializedName("homeAway") val homeAway: String?,
    @SerializedName("team") val team: SummaryTeam?,
    @SerializedName("roster") val roster: List<SummaryRosterPlayer>?
)
