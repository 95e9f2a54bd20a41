/*
 * Fetches one league's logo for the standings screen's league list: the scoreboard without a
 * date range carries the league's logo. Returns (league id, logo URL), or null on a failed
 * response, a missing logo or any exception.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.MatchRankActivity

class LeagueLogoFetcher(private val activity: MatchRankActivity, private val category: LeagueCategory) {
    suspend operator fun invoke(): Pair<String, String>? {
        return try {
            val resp = activity.apiService.getSoccerScoreboard(category.apiSlug, null)
            val logo = if (resp.isSuccessful) resp.body()?.leagues?.firstOrNull()?.logoUrl else null
            if (logo.isNullOrEmpty()) null else Pair(category.id, logo)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
