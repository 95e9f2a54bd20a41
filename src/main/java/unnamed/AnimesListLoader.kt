/*
 * Full load of AnimesListActivity (AnimesListLoader2 runs it when the anime cache is missing):
 * fetches the series categories and all series in parallel on the IO dispatcher, caches the
 * categories, keeps the anime categories (AnimesListActivity.buildCategories), keeps the series of
 * those categories and those whose name carries one of the virtual category names, stores them in
 * the anime cache and the series table, then shows them on the main thread (AnimesListRefresher).
 */
package unnamed

import com.syrenor.neobox.model.Series
import com.syrenor.neobox.ui.AnimesListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AnimesListLoader(private val activity: AnimesListActivity) {
    suspend operator fun invoke() = coroutineScope {
        try {
            val (categoriesResponse, seriesResponse) = coroutineScope {
                val categoriesDeferred = async(Dispatchers.IO) {
                    RetrofitProvider.getApiService().getSeriesCategories(activity.username, activity.password, "get_series_categories")
                }
                val seriesDeferred = async(Dispatchers.IO) { loadAnimesSeries(activity) }
                categoriesDeferred.await() to seriesDeferred.await()
            }
            val categories = categoriesResponse.body()
            if (categoriesResponse.isSuccessful && categories != null) {
                withContext(Dispatchers.IO) { SeriesRepository.saveSeriesCategories(activity, categories) }
                activity.categories = AnimesListActivity.buildCategories(activity, categories)
            }
            val series = seriesResponse.body()
            if (seriesResponse.isSuccessful && series != null) {
                val categoryIds = activity.categories.map { it.categoryId }.filter { !it.startsWith("vk:") }.toSet()
                val names = AdultFilters.getConfig().virtualNames
                val animes: List<Series> = series.filter { s ->
                    s.categoryId in categoryIds || names.any { s.name.contains(it, ignoreCase = true) }
                }.distinctBy { it.seriesId }
                saveAnimesCache(activity, animes)
                withContext(Dispatchers.IO) { loadAnimeList(activity, animes) }
                activity.allSeries = animes
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
        }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, AnimesListRefresher(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}
