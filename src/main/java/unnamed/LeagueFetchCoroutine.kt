/*
 * Queries the soccer scoreboard for one league category and date, and returns its events together
 * with a list pairing each event id with one shared LeagueInfo. An unsuccessful response, an empty
 * body or any thrown exception yields null instead.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.model.SportsEvent
import com.syrenor.neobox.ui.MatchScheduleActivity

suspend fun fetchLeagueScoreboard(
    activity: MatchScheduleActivity,
    category: LeagueCategory,
    date: String
): kotlin.Pair<List<SportsEvent>, List<kotlin.Pair<String, LeagueInfo>>>? {
    return try {
        val response = activity.apiService.getSoccerScoreboard(category.apiSlug, date)
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()!!
            val logoUrl = body.leagues?.firstOrNull()?.logoUrl
            val leagueName = body.leagues?.firstOrNull()?.name ?: category.name
            // Three events give three pairs, all pointing at this same info object.
            val info = LeagueInfo(leagueName, logoUrl, category.apiSlug, category.defaultBroadcast)
            val events = body.events ?: emptyList()
            val pairs = events.map { event -> event.id to info }
            events to pairs
        } else null
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) { null }
}
