/*
 * Starts the series-category and series requests in parallel on IO. Each successful, non-empty
 * body is saved on IO and copied into activity fields. updateLoading then runs on Main whatever
 * happened.
 */
package unnamed

import com.syrenor.neobox.ui.SeriesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun loadSeriesList(activity: SeriesListActivity) {
    coroutineScope {
        try {
            val (catResponse, seriesResponse) = coroutineScope {
                val deferredCategories = async(Dispatchers.IO) { activity.loadSeriesCategories() }
                val deferredSeries = async(Dispatchers.IO) { activity.loadSeries() }

                // Both async calls start before either await, so the two requests overlap.
                deferredCategories.await() to deferredSeries.await()
            }

            if (catResponse.isSuccessful && catResponse.body() != null) {
                val categories = catResponse.body()!!
                withContext(Dispatchers.IO) { SeriesRepository.saveSeriesCategories(activity, categories) }
                
                activity.categories = categories
                // The blocked ids come from AdultContentFilter.adultSeriesCategoryIds applied to
                // the fresh categories.
                activity.restrictedIds = AdultContentFilter.adultSeriesCategoryIds(categories)
            }

            if (seriesResponse.isSuccessful && seriesResponse.body() != null) {
                val seriesBuffer = seriesResponse.body()!!
                withContext(Dispatchers.IO) { SeriesRepository.saveSeries(activity, seriesBuffer) }
                
                activity.seriesBuffer = null
                // For example, a body of 250 series sets gridPosition to 250 and clears
                // seriesBuffer.
                activity.gridPosition = seriesBuffer.size
            }
        } catch (ignoredException: Exception) {
        }
        // An exception in a request or a save skips the rest of the try, but this update still
        // runs.
        withContext(Dispatchers.Main) {
            activity.updateLoading()
        }
    }
}
