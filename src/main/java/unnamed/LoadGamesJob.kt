/*
 * Loads the Jogos tab. The matches cached by the last load (cached_sports_matches_<league>) are
 * shown first; then every built-in league's scoreboard for the fragment's date range
 * (ScoreboardFetchJob, all at once on the IO dispatcher) is merged into one event list and one
 * eventId-to-LeagueInfo map, which GamesUpdateTask sorts and shows on the main thread. When
 * cached matches are on screen, an empty result leaves them there instead of the "no games"
 * message. A failure goes to GamesErrorShowCoroutine; the loading overlay is hidden at the end
 * either way.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.model.SportsEvent
import com.syrenor.neobox.util.SportsMatchesTypeToken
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
        val shown = Ref.BooleanRef()
        val cached = withContext(Dispatchers.IO) { readCachedMatches(context, fragment.leagues) }
        if (cached.first.isNotEmpty()) {
            GamesUpdateTask(fragment, cached.first, cached.second, Ref.BooleanRef(), null).invokeSuspend(Unit)
            shown.element = true
        }
        val results = withContext(Dispatchers.IO) {
            coroutineScope {
                fragment.leagues.map { category ->
                    async { ScoreboardFetchJob(fragment, category as LeagueCategory, range, logoCache, context)() }
                }.awaitAll()
            }
        }
        for (result in results.filterNotNull()) {
            events.addAll(result.first)
            for ((id, info) in result.second) leagueByEvent[id] = info
        }
        GamesUpdateTask(fragment, events, leagueByEvent, shown, null).invokeSuspend(Unit)
    } catch (e: Exception) {
        GamesErrorShowCoroutine(fragment, e, null).invokeSuspend(Unit)
    } finally {
        GamesFragment.setLoading(fragment, false)
    }
}

/** The events ScoreboardFetchJob saved per league, with each league's info; empty when none. */
private fun readCachedMatches(context: Context, leagues: List<*>): Pair<List<SportsEvent>, Map<String, LeagueInfo>> {
    val prefs = context.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
    val logos = readSportsLogoCache(context) ?: emptyMap()
    val events = ArrayList<SportsEvent>()
    val leagueByEvent = LinkedHashMap<String, LeagueInfo>()
    for (league in leagues) {
        val category = league as LeagueCategory
        val json = prefs.getString("cached_sports_matches_${category.id}", null) ?: continue
        val cached: List<SportsEvent> = try {
            Gson().fromJson(json, SportsMatchesTypeToken().type)
        } catch (e: Exception) {
            continue
        } ?: continue
        val info = LeagueInfo(category.name, logos[category.id], category.apiSlug, category.defaultBroadcast)
        events.addAll(cached)
        for (event in cached) leagueByEvent[event.id] = info
    }
    return Pair(events, leagueByEvent)
}
