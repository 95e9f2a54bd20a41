/*
 * One team's box score: the team, its side and its statistics.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryBoxscoreTeam(
    @SerializedName("team") val team: SummaryTeam? = null,
    @SerializedName("homeAway") val homeAway: String? = null,
    @SerializedName("statistics") val statistics: List<SummaryStatistic>? = null
)
