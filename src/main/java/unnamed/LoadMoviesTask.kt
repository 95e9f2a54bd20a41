/*
 * Loads the movie list on the IO dispatcher, treating a null result as empty, then refreshes the
 * list and title.
 */
package unnamed

import com.syrenor.neobox.ui.MoviesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MoviesListActivity.loadMovies() {
    movies = withContext(Dispatchers.IO) {
        SeriesRepository.loadMoviesCached(this@loadMovies, true)
    } ?: emptyList()
    refreshMovieList()
    updateTitle()
}
