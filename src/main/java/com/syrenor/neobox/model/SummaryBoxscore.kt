/*
 * The box score of a match summary: both teams' statistics.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryBoxscore(
    @SerializedName("teams") val teams: List<SummaryBoxscoreTeam>? = null
)
