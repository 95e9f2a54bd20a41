/*
 * Carries a play's clock and eight event flags; each flag is a nullable Boolean, so a flag missing
 * from the JSON reads null rather than false, and a test for it should compare with true.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryPlay(
    @SerializedName("clock")
    val clock: SummaryEventClock?,
    @SerializedName("scoringPlay")
    val scoringPlay: Boolean?,
    @SerializedName("substitution")
    val substitution: Boolean?,
    @SerializedName("redCard")
    val redCard: Boolean?,
    @SerializedName("yellowCard")
    val yellowCard: Boolean?,
    @SerializedName("penaltyKick")
    val penaltyKick: Boolean?,
    @SerializedName("ownGoal")
    val ownGoal: Boolean?,
    @SerializedName("didScore")
    val didScore: Boolean?,
    @SerializedName("didAssist")
    val didAssist: Boolean?
)
