/*
 * Fills the category adapter's logoUrls for MatchRankActivity from a cached id-to-image map,
 * fetches only the categories the cache lacks, and writes the fresh values back through
 * writeSportsLogoCache.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.MatchRankActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

class LoadMatchRanksJob(val activity: MatchRankActivity) {

    suspend fun loadMatchRanksJob() {
        val activity = activity
        val map = withContext(Dispatchers.IO) {
            readSportsLogoCache(activity)
        }
        val list = mutableListOf<LeagueCategory>()
        // If the cache is null or empty, every category is fetched. Otherwise a category is queued
        // only when its cached value is null or empty, so three categories with one cache hit
        // leave two in list.
        if (map != null && map.isNotEmpty()) {
            for (cat in activity.leagues) {
                val cachedImg = map[cat.id]
                if (cachedImg != null && cachedImg.isNotEmpty()) {
                    activity.categoryAdapter.logoUrls.put(cat.id, cachedImg)
                    activity.categoryAdapter.notifyDataSetChanged()
                } else {
                    list.add(cat)
                }
            }
        } else {
            list.addAll(activity.leagues)
        }

        if (list.isNotEmpty()) {
            val freshData = withContext(Dispatchers.IO) {
                coroutineScope { LeagueCategoryFetchJob(list, activity)(this) }
            }
            val updatedMap = LinkedHashMap<String, String>()
            // Null entries from fetchCategoryNames are dropped. Each remaining pair updates the
            // adapter at once and is also kept in updatedMap, which is passed with the old map so
            // the cache is written only when something new arrived.
            for (pair in freshData.filterNotNull()) {
                val key = pair.first
                val value = pair.second
                activity.categoryAdapter.logoUrls.put(key, value)
                activity.categoryAdapter.notifyDataSetChanged()
                updatedMap[key] = value
            }
            if (updatedMap.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    SportsLogoCacheWriter(map, updatedMap, activity, null).invokeSuspend(Unit)
                }
            }
        }
    }
}
