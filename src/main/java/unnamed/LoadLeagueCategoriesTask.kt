/*
 * Shows league logos from a cache read off the main thread, fetches only the categories the cache
 * lacks, puts them in the adapter's logo map and saves them with the old cache.
 */
package unnamed

import com.syrenor.neobox.model.LeagueCategory
import com.syrenor.neobox.ui.GamesActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

internal suspend fun GamesActivity.loadLeagueCategories() {
    val cachedMap = withContext(Dispatchers.IO) {
        readSportsLogoCache(this@loadLeagueCategories)
    }

    val missing = mutableListOf<LeagueCategory>()

    // A null or empty cache sends every category to the fetch; otherwise only a category whose
    // cached URL is null or empty is fetched.
    if (cachedMap.isNullOrEmpty()) {
        missing.addAll(categories)
    } else {
        categories.forEach { cat ->
            val cached = cachedMap[cat.id]
            if (!cached.isNullOrEmpty()) {
                categoryAdapter.logos.put(cat.id, cached)
                categoryAdapter.notifyDataSetChanged()
            } else {
                missing.add(cat)
            }
        }
    }

    // Nothing is fetched or saved when every category already had a cached logo.
    if (missing.isEmpty()) return

    val results = withContext(Dispatchers.IO) {
        coroutineScope { loadLeagueCategories(this@loadLeagueCategories, missing) }
    }

    val toppers = mutableMapOf<String, String>()
    results.filterNotNull().forEach { (id, url) ->
        categoryAdapter.logos.put(id, url)
        categoryAdapter.notifyDataSetChanged()
        toppers[id] = url
    }

    if (toppers.isNotEmpty()) {
        withContext(Dispatchers.IO) {
            SportsLogoCacheWriter2(cachedMap, toppers, this@loadLeagueCategories, null).invokeSuspend(Unit)
        }
    }
}
