/*
 * Reloads the activity's movie list through the cache helper, forcing a refresh.
 */
package unnamed

import com.syrenor.neobox.ui.MoviesListActivity

private suspend fun moviesListLoader2(activity: MoviesListActivity) =
    SeriesRepository.loadMoviesCached(activity, forceRefresh = true)
