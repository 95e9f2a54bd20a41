/*
 * Filters the activity's series by its search query and pushes the matches to the results adapter.
 * The full list is loaded once on the IO dispatcher and kept in seriesBuffer, so later searches
 * reuse it.
 */
package unnamed

import com.syrenor.neobox.model.Series
import com.syrenor.neobox.ui.SeriesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SeriesListFilterTask(val activity: SeriesListActivity) {
    suspend fun execute() {
        if (activity.seriesBuffer == null) {
            activity.binding.tvSearchResultsTotal.text = "Buscando..."
            activity.seriesBuffer = withContext(Dispatchers.IO) {
                SeriesRepository.loadSeriesCached(activity, true)
            }
        }
        // If loading left the buffer null, the task stops with the Buscando text still showing.
        val loadedSeries = activity.seriesBuffer ?: return
        val searchQuery = activity.searchQuery.lowercase()
        var filteredList: List<Series> = ArrayList()
        for (series in loadedSeries) {
            val title = series.name ?: ""
            val genre = series.genre ?: ""
            // A series matches when its name or genre contains the lowercased query; an empty
            // query matches every series.
            if (title.lowercase().contains(searchQuery, false) || genre.lowercase().contains(searchQuery, false)) {
                filteredList = filteredList + series
            }
        }
        if (!activity.parentalUnlocked) {
            filteredList = AdultContentFilter.filterAdultSeries(filteredList, activity.restrictedIds) as List<Series>
        }
        // Without a SeriesAdapter on the recycler the matches are dropped, but the total is still
        // shown.
        val seriesAdapter = activity.binding.recyclerSearchResults.adapter as? SeriesAdapter
        if (seriesAdapter != null) {
            seriesAdapter.setSeries(filteredList)
            seriesAdapter.setFavoriteIds(activity.favoriteIds)
        }
        activity.binding.tvSearchResultsTotal.text = "TOTAL/" + filteredList.size
    }
}
