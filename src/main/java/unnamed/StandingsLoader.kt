/*
 * Fetches soccer standings for the league's slug and returns the raw response.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.MatchRankActivity

suspend fun MatchRankActivity.loadStandings(league: LeagueCategory): retrofit2.Response<com.syrenor.neobox.model.StandingsResponse> {
    val response = apiService.getSoccerStandings(league.apiSlug)
    return response
}
