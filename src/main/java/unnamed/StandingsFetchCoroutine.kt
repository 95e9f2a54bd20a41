/*
 * Loads league standings on the IO dispatcher and reports the outcome on the main thread. A
 * successful response with a body goes to MatchRankRefreshTask, an unsuccessful or bodiless
 * response goes to NoDataUpdate, and any exception goes to ErrorUpdate. MatchRankCoroutine then
 * runs on Main from the finally block whatever the outcome.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.model.StandingsEntry
import com.syrenor.neobox.ui.MatchRankActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StandingsFetchCoroutine(
    activity: MatchRankActivity,
    category: LeagueCategory
) {
    try {
        try {
            val response = withContext(Dispatchers.IO) {
                activity.loadStandings(category)
            }

            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!

                val children = body.children
                val entries = ArrayList<StandingsEntry>()

                // Only the first child's standings are read. If the children, standings or entries
                // are missing, an empty list is still passed on.
                if (children != null && !children.isEmpty()) {
                    val firstChild = children.firstOrNull()
                    val standings = firstChild?.standings
                    val list = standings?.entries

                    if (list != null) {
                        entries.addAll(list)
                    }
                }

                withContext(Dispatchers.Main) {
                    MatchRankRefreshTask(entries, activity, category, null).invokeSuspend(Unit)
                }
            } else {
                withContext(Dispatchers.Main) {
                    NoDataUpdate(activity)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ErrorUpdate(activity)
            }
        }
    } finally {
        withContext(Dispatchers.Main) {
            MatchRankCoroutine(activity, null).invokeSuspend(Unit)
        }
    }
}
