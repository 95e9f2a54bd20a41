/*
 * Loads the Jogos tab: every built-in league's scoreboard for the fragment's date range
 * (ScoreboardFetchJob, all at once on the IO dispatcher), merged into one event list and one
 * eventId-to-LeagueInfo map, which GamesUpdateTask sorts and shows on the main thread. A failure
 * goes to GamesErrorShowCoroutine; the loading overlay is hidden at the end either way.
 */
package unnamed

import com.syrenor.neobox.model.SportsEvent
import com.syrenor.neobox.ui.GamesFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun loadGamesJob(fragment: GamesFragment) {
    GamesFragment.setLoading(fragment, true)
    try {
        val context = fragment.requireContext().applicationContext
        val range = GamesFragment.dateRange(fragment)
        val logoCache = LinkedHashMap<String, String>()
        val events = ArrayList<SportsEvent>()
        val leagueByEvent = LinkedHashMap<String, LeagueInfo>()
        val results = withContext(Dispatchers.IO) {
            coroutineScope {
                fragment.leagues.map { category ->
                    async { ScoreboardFetchJob(fragment, category as com.syrenor.neobox.model.LeagueCategory, range, logoCache, context)() }
                }.awaitAll()
            }
        }
        for (result in results.filterNotNull()) {
            events.addAll(result.first)
            for ((id, info) in result.second) leagueByEvent[id] = info
        }
        GamesUpdateTask(fragment, events, leagueByEvent, Ref.BooleanRef(), null).invokeSuspend(Unit)
    } catch (e: Exception) {
        GamesErrorShowCoroutine(fragment, e, null).invokeSuspend(Unit)
    } finally {
        GamesFragment.setLoading(fragment, false)
    }
}
