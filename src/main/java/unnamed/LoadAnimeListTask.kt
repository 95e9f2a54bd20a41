/*
 * Stores the given, already sorted anime list through CacheSyncHelper's movie-category save.
 */
package unnamed

import com.syrenor.neobox.ui.AnimesListActivity

/**
 * LoadAnimeListTask Task for loading anime lists.
 */
suspend fun loadAnimeList(activity: AnimesListActivity, sortedList: List<com.syrenor.neobox.model.Series>) {
    SeriesRepository.saveSeries(activity, sortedList)
}
