/*
 * Fetches one league's scoreboard for a date, puts the league logo into the shared logo cache and
 * saves the events as JSON in shared preferences. It returns the events paired with a list of
 * event-ID-to-league-info pairs. It returns null on an unsuccessful response, a null body or any
 * failure outside the preferences write.
 */
package unnamed

import android.content.Context
import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.model.SportsEvent
import com.syrenor.neobox.ui.GamesFragment
import com.google.gson.Gson

internal class ScoreboardFetchJob(
    private val fragment: GamesFragment,
    private val category: LeagueCategory,
    private val date: String,
    private val logoCache: MutableMap<String, String>,
    private val context: Context,
) {
    suspend operator fun invoke(): kotlin.Pair<List<SportsEvent>, List<kotlin.Pair<String, LeagueInfo>>>? {
        return try {
                val response = fragment.api.getSoccerScoreboard(category.apiSlug, date)
                if (!response.isSuccessful || response.body() == null) return null
                val body = response.body()!!

                // Only the first league is used. An empty or null list falls back to the
                // category's name with no logo.
                val league = body.leagues?.firstOrNull()
                val logoUrl = league?.logoUrl
                val leagueName = league?.name ?: category.name
                val leagueInfo = LeagueInfo(leagueName, logoUrl, category.apiSlug, category.defaultBroadcast)

                if (!logoUrl.isNullOrEmpty()) {
                    synchronized(logoCache) { logoCache[category.id] = logoUrl }
                }

                val itemsList = body.events ?: emptyList()

                try {
                    val catId = category.id
                    val prefs = context.getSharedPreferences("neobox_cache", Context.MODE_PRIVATE)
                    val eventsJson = Gson().toJson(itemsList)
                    // The key includes the category ID, so each league keeps its own cached
                    // events. A failed write is ignored and the events are still returned.
                    prefs.edit().putString("cached_sports_matches_$catId", eventsJson).apply()
                } catch (e: Exception) {
                }

                val entries: List<kotlin.Pair<String, LeagueInfo>> = itemsList.map {
                    kotlin.Pair(it.id, leagueInfo)
                }

                kotlin.Pair(itemsList, entries)
            } catch (e: kotlin.coroutines.cancellation.CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
    }
}
