/*
 * Gathers, in order, the favorite series IDs, the cached series categories and the series count in
 * the database, and returns them as one triple.
 */
package unnamed

import com.syrenor.neobox.model.SeriesCategory
import com.syrenor.neobox.ui.SeriesListActivity

suspend fun loadSeriesListCoroutine2(activity: SeriesListActivity): Triple<Set<Int>?, List<SeriesCategory>?, Int> {
    val seriesIds = activity.favoritesStore.getSeriesFavorites()
    val categories = SeriesRepository.loadSeriesCategoriesCached(activity, true)
    val itemCount = SeriesRepository.countSeriesInDb(activity)
    return Triple(seriesIds, categories, itemCount)
}
