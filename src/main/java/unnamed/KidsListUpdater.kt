/*
 * Saves the already-filtered series categories to the cache for the kids list.
 */
package unnamed

import com.syrenor.neobox.ui.KidsListActivity

private suspend fun updateKidsList(
        activity: KidsListActivity,
        filtered: List<com.syrenor.neobox.model.SeriesCategory>,
    ) {
        SeriesRepository.saveSeriesCategories(activity, filtered)
    }
