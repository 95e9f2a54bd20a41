/*
 * One team's standings row; the typed getters look up named values in stats.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class StandingsEntry(
    @SerializedName("team") val team: StandingsTeam?,
    @SerializedName("stats") val stats: List<StandingsStat>?
) {
    /**
     * Returns 0 when the list, the named stat or its value is missing, so a real zero and an
     * absent stat look the same.
     */
    fun getStat(name: String): Int {
        return stats?.find { it.name == name }?.value?.toInt() ?: 0
    }

    val rank: Int get() = getStat("rank")
    val gamesPlayed: Int get() = getStat("gamesPlayed")
    val wins: Int get() = getStat("wins")
    val losses: Int get() = getStat("losses")
    val ties: Int get() = getStat("ties")
    val points: Int get() = getStat("points")
    val pointsFor: Int get() = getStat("pointsFor")
    val pointsAgainst: Int get() = getStat("pointsAgainst")
    val pointDifferential: Int get() = getStat("pointDifferential")
}
