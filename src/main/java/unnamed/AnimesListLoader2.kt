/*
 * Fills the anime list screen. It refreshes the favorite ids, then reads categories and cached
 * series off the main thread. When both exist it fills the activity straight from the cache.
 * Otherwise it shows a loading state and runs AnimesListLoader. Any exception except cancellation shows a short toast
 * with its message and clears the loading state.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.ui.AnimesListActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AnimesListLoader2(private val activity: AnimesListActivity) {
    suspend fun run() {
        try {
            activity.favoriteIds = activity.favoritesStore.getSeriesFavorites()

            val (seriesCategories, cachedAnimeSeries) = withContext(Dispatchers.IO) {
                AnimesSeriesCacheLoader(activity).load()
            }

            // Both values must be non-null to take the cache path. A null on either side falls
            // through to the full load below.
            if (seriesCategories != null && cachedAnimeSeries != null) {
                activity.allSeries = cachedAnimeSeries
                activity.categories = AnimesListActivity.buildCategories(activity, seriesCategories)
                activity.categoryAdapter.apply {
                    items = activity.categories
                    selectedPosition = 0
                    notifyDataSetChanged()
                }
                activity.applyFilters()
                AnimesListActivity.applyInitialCategory(activity)
                return
            }

            AnimesListActivity.setLoading(activity, true)
            coroutineScope {
                AnimesListLoader(activity).invoke()
            }
            // Not reached if AnimesListLoader throws; the catch block clears loading instead.
            AnimesListActivity.setLoading(activity, false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(activity, "Erro ao carregar: ${e.message}", Toast.LENGTH_SHORT).show()
            AnimesListActivity.setLoading(activity, false)
        }
    }
}
