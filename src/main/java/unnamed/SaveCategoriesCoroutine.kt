/*
 * Hands the list to CacheSyncHelper's tertiary instance to be saved as movie categories.
 */
package unnamed

import com.syrenor.neobox.ui.SeriesListActivity

suspend fun saveCategories(activity: SeriesListActivity, list: List<*>) {
    SeriesRepository.saveMovieCategories(activity, list.filterIsInstance<com.syrenor.neobox.model.MovieCategory>())
}
