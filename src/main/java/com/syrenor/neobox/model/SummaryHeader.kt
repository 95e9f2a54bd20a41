/*
 * Holds an id, a competitions list and a league, each left null by Gson when its key is absent.
 */
package com.syrenor.neobox.model

import com.google.gson.annotations.SerializedName

data class SummaryHeader(
    @SerializedName("id")
    val id: String?,
    @SerializedName("competitions")
    val competitions: List<SummaryCompetition>?,
    @SerializedName("league")
    val league: SummaryLeague?
)
