/*
 * One side of a match: home or away, its score and team.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class Competitor(
    @SerializedName("homeAway") val homeAway: String? = null,
    @SerializedName("score") val score: String? = null,
    @SerializedName("team") val team: CompetitorTeam? = null
)
