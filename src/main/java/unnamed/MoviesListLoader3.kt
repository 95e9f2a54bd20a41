/*
 * Loads the movie list through CacheSyncHelper, always forcing an API request.
 */
package unnamed

import com.syrenor.neobox.ui.MoviesListActivity

private suspend fun MoviesListActivity.loadMoviesList() =
    SeriesRepository.loadMoviesCached(this, forceRefresh = true)
