/*
 * Starts one LeagueLogoFetcher per league category concurrently in the caller's scope, then waits
 * for all of them and returns their results in category order.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.MatchRankActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class LeagueCategoryFetchJob(
    private val categories: List<LeagueCategory>,
    private val activity: MatchRankActivity,
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Pair<String, String>?> {
        val logoJobs = categories
                .map { category ->
                    scope.async { LeagueLogoFetcher(activity, category).invoke() }
                }

            return logoJobs.awaitAll()
    }
}
