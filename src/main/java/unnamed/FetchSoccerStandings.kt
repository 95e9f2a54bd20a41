/*
 * Requests standings from api for the activity's leagueSlug.
 */
package unnamed

import com.syrenor.neobox.ui.MatchDetailActivity

internal suspend fun MatchDetailActivity.fetchSoccerStandings() =
        api.getSoccerStandings(leagueSlug)
