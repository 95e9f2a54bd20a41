/*
 * Maps a match summary reply into four nullable sections, so callers must null-check header,
 * boxscore, rosters and gameInfo.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class MatchSummaryResponse(
    @SerializedName("header") val header: SummaryHeader?,
    @SerializedName("boxscore") val boxscore: SummaryBoxscore?,
    @SerializedName("rosters") val rosters: List<SummaryRoster>?,
    @SerializedName("gameInfo") val gameInfo: SummaryGameInfo?,
)
