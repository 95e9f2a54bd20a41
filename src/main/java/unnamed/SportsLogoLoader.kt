/*
 * Suspend function object that fetches a scoreboard for a league, records the first league's logo
 * URL in the shared map under the category id, then saves the events as JSON in the neobox_cache
 * preferences. An unsuccessful or empty response, missing events, or any exception during the
 * fetch ends the run before anything is cached.
 */
package unnamed

import com.syrenor.neobox.api.EspnApiService
import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.model.SportsEvent
import com.syrenor.neobox.ui.SplashActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/** Stores the league logo of a category and caches its scoreboard events. */
class SportsLogoLoader(
    private val ep: EspnApiService,
    private val cfg: LeagueCategory,
    private val pp: String,
    private val pageDebugUrl: MutableMap<String, String>,
    private val handler: SplashActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events: List<SportsEvent>
        val id: String
        try {
            val response = ep.getSoccerScoreboard(cfg.apiSlug, pp)
            if (!response.isSuccessful || response.body() == null) {
                return
            }
            val body = response.body()!!
            val logoUrl = body.leagues?.firstOrNull()?.logoUrl
            if (logoUrl != null) {
                // Writes lock the map object itself, so other code touching the map must
                // synchronize on the same object to see consistent contents.
                synchronized(pageDebugUrl) {
                    pageDebugUrl[cfg.id] = logoUrl
                }
            }
            events = body.events ?: return
            id = cfg.id
        } catch (e: Exception) {
            cfg.id
            return
        }
        try {
            val prefs = handler.getSharedPreferences("neobox_cache", 0)
            val json = Gson().toJson(events)
            // The key is per category, so id "eng.1" gives cached_sports_matches_eng.1, and a
            // later run for that category overwrites the stored list.
            prefs.edit().putString("cached_sports_matches_$id", json).apply()
            events.size
        } catch (e: Exception) {
            // ignored
        }
    }
}
