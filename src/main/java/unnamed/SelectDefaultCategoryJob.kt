/*
 * Favourites mode of SeriesListActivity: loads the whole series catalogue (the cached rows, on the
 * IO dispatcher) into allSeries and redraws the grid, which then keeps only the favourites, and the
 * title.
 */
package unnamed

import com.syrenor.neobox.model.Series
import com.syrenor.neobox.ui.SeriesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectDefaultCategoryJob(private val activity: SeriesListActivity) {
    suspend operator fun invoke() {
        activity.allSeries = withContext(Dispatchers.IO) { SeriesRepository.loadSeriesCached(activity, true) } ?: emptyList<Series>()
        activity.refreshSeriesGrid()
        activity.updateTitle()
    }
}
