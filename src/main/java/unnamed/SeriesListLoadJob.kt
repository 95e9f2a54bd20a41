/*
 * Runs SeriesListFetcher for the query on the IO dispatcher, then stores the result on the
 * activity and redraws the grid back on the caller's context.
 */
package unnamed

import com.syrenor.neobox.ui.SeriesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SeriesListLoadJob(
    private val activity: SeriesListActivity,
    private val query: String,
) {
    suspend operator fun invoke() {
        val allSeries = withContext(Dispatchers.IO) {
            SeriesRepository.loadSeriesByCategory(activity, query)
        }
        activity.allSeries = allSeries
        activity.refreshSeriesGrid()
    }
}
