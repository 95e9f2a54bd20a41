/*
 * The steps of the schedule load (loadSchedule): LeagueScheduleLoader fetches every league's
 * scoreboard for the date range at once and returns one pair per league (null where the fetch
 * failed); SaveLeagues hands the merged events and the eventId-to-LeagueInfo map to the activity
 * and redraws the selected day; ShowLoadError shows the empty-schedule layout with the error;
 * HideLoading hides the loading overlay.
 */
package unnamed

import android.view.View
import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.model.SportsEvent
import com.syrenor.neobox.ui.MatchScheduleActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun LeagueScheduleLoader(list: List<*>, activity: MatchScheduleActivity, range: String) = coroutineScope {
    list.map { async { fetchLeagueScoreboard(activity, it as LeagueCategory, range) } }.awaitAll()
}

@Suppress("UNCHECKED_CAST")
fun SaveLeagues(activity: MatchScheduleActivity, items: List<Any?>, map: Map<String, LeagueInfo>) {
    activity.events = items as List<SportsEvent>
    activity.eventsByLeague = map
    activity.selectDate(activity.selectedIndex)
}

fun ShowLoadError(activity: MatchScheduleActivity, e: Exception) {
    activity.binding.recyclerScheduleMatches.visibility = View.GONE
    activity.binding.layoutNoSchedule.visibility = View.VISIBLE
    activity.binding.tvNoScheduleMessage.text = "Erro ao carregar jogos: ${e.message}"
}

fun HideLoading(activity: MatchScheduleActivity) {
    activity.setLoading(false)
}
