/*
 * Fetches soccer standings for the league's slug and returns the raw response.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.MatchRankActivity

suspend fun MatchRankActivity.loadStandings(league: LeagueCategory): Any? {
    val response = espnApi.getSoccerStandings(league.apiSlug)
    return response
}
