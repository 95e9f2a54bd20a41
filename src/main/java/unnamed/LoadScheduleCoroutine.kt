/*
 * Loads league schedules on the IO dispatcher, merges every non-null pair into one item list and
 * one league map, and passes both to SaveLeagues on the main thread. Failures go to ShowLoadError
 * instead, and HideLoading always runs last.
 */
package unnamed

import com.syrenor.neobox.ui.MatchScheduleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSchedule(list: List<*>, activity: MatchScheduleActivity, scheduleKey: String) {
    val items = ArrayList<Any?>()
    val map = LinkedHashMap<String, LeagueInfo>()
    try {
        val pairs = withContext(Dispatchers.IO) {
            LeagueScheduleLoader(list, activity, scheduleKey)
        }
        for (pair in pairs.filterNotNull()) {
            val scheduleItems = pair.first as List<*>
            val leagueEntries = pair.second as List<Pair<String, LeagueInfo>>
            items.addAll(scheduleItems)
            for (entry in leagueEntries) {
                // A repeated key replaces the earlier LeagueInfo but keeps the key's first
                // insertion position.
                map[entry.first] = entry.second
            }
        }
        withContext(Dispatchers.Main) {
            SaveLeagues(activity, items, map)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            ShowLoadError(activity, e)
        }
    } finally {
        withContext(Dispatchers.Main) {
            HideLoading(activity)
        }
    }
}
