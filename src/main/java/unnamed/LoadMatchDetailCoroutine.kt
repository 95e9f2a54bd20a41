/*
 * Fetches the match summary for the activity's eventId and leagueSlug on the IO dispatcher. A
 * successful, non-null body is stored in summary before populateSummary runs, so populateSummary
 * reads the new data. An error response or an exception leaves summary as it was.
 * setLoading(false) sits in finally, so the loading state ends on every path, including failures.
 */
package unnamed

import com.syrenor.neobox.ui.MatchDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MatchDetailActivity.loadMatchDetail() {
    try {
        val response = withContext(Dispatchers.IO) {
            val api = ApiServiceFactory.getEspnApiService()
            api.getMatchSummary(leagueSlug, eventId)
        }

        response.code()
        response.isSuccessful

        if (response.isSuccessful && response.body() != null) {
            val data = response.body()!!
            summary = data

            data.rosters?.size
            data.boxscore?.teams?.size
            data.gameInfo

            data.rosters?.forEach { roster ->
                roster.homeAway
                roster.roster?.size
                roster.roster?.forEach { player ->
                    player.plays?.size
                }
                roster.homeAway
            }

            MatchDetailActivity.applySummary(this@loadMatchDetail)
        } else {
            response.code()
            response.body()
        }
    } catch (e: Exception) {
    } finally {
        setLoading(false)
    }
}
