/*
 * Applies series-list state loaded in one IO call, or falls back to a full reload when that state
 * is unusable. Favorites and grid position are stored first. Then either the fallback coroutine
 * runs between loading-state toggles, or the categories, blocked ids and adapter are set before a
 * default category is selected. The blocked ids must be computed after categories is assigned
 * because they are read from it.
 */
package unnamed

import android.widget.Toast
import com.syrenor.neobox.ui.SeriesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeriesListLoader(private val activity: SeriesListActivity) {
    suspend fun load() {
        try {
            val (favorites, receivedCategories, position) =
                withContext(Dispatchers.IO) { loadSeriesListCoroutine2(activity) }
            activity.favoriteIds = favorites
            activity.gridPosition = position.toInt()
            val categoriesValid = receivedCategories != null && receivedCategories.isNotEmpty()
            // A stored position of 0 or less also forces the full reload, even when categories
            // arrived.
            val positionValid = activity.gridPosition > 0
            if (!categoriesValid || !positionValid) {
                SeriesListActivity.setLoadingState(activity, true)
                loadSeriesList(activity)
                SeriesListActivity.setLoadingState(activity, false)
            } else {
                activity.categories = receivedCategories ?: emptyList()
                activity.restrictedIds = AdultContentFilter.adultSeriesCategoryIds(activity.categories)
                activity.categoryAdapter.apply {
                    items = activity.categories
                    selectedPosition = 0
                    notifyDataSetChanged()
                }
                SeriesListActivity.selectDefaultCategory(activity)
            }
        } catch (e: Exception) {
            Toast.makeText(activity, "Erro ao carregar séries", Toast.LENGTH_SHORT).show()
            SeriesListActivity.setLoadingState(activity, false)
        }
    }
}
