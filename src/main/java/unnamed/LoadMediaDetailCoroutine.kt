/*
 * Loads the excluded ids on IO, then the similar titles filtered by them, also on IO. The section
 * shows only when results remain, and any exception leaves the screen as it was.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSimilarByCategory(
    activity: MediaDetailActivity,
    type: String
) {
    try {
        // Load the ids used to filter the similar titles
        val excludedIds = withContext(Dispatchers.IO) { activity.loadFavoriteSeriesCategoryIds() }
        
        // Fetch and filter similar movies
        val similarMovies = withContext(Dispatchers.IO) { activity.filterSimilarMovies(type, excludedIds) }
        
        // Show similar movies section if there are any results
        if (similarMovies.isNotEmpty()) {
            // This runs in the caller's context, not on IO.
            MediaDetailActivity.showSimilarMovies(activity, similarMovies)
        }
    } catch (e: Exception) {
        // Errors are ignored
    }
}
