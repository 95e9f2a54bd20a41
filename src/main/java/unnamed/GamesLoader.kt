/*
 * Loads one league's matches for GamesActivity: the scoreboard (loadScoreboard) on the IO
 * dispatcher becomes the activity's games and its eventId-to-LeagueInfo gameCache, shown by
 * GamesListUpdater; a failure goes to GamesErrorLambda. The loading overlay is hidden at the end
 * either way.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.GamesActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadGames(activity: GamesActivity, category: LeagueCategory) {
    try {
        val response = withContext(Dispatchers.IO) { activity.loadScoreboard(category) }
        val body = response.body()
        if (!response.isSuccessful || body == null) throw IllegalStateException("HTTP ${response.code()}")
        val league = body.leagues?.firstOrNull()
        val info = LeagueInfo(league?.name ?: category.name, league?.logoUrl, category.apiSlug, category.defaultBroadcast)
        val events = body.events ?: emptyList()
        activity.games = events
        activity.gameCache = events.associate { it.id to info }
        GamesListUpdater(activity, activity.gameCache, category, null).invokeSuspend(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GamesErrorLambda(activity, e, null).invokeSuspend(Unit)
    } finally {
        activity.setLoading(false)
    }
}
