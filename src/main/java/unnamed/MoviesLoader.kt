/*
 * Fetches a movie list of the given type, then redraws the list.
 */
package unnamed

import com.syrenor.neobox.ui.MoviesListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MoviesListActivity.loadMovies(listType: String) {
    // The fetch runs on IO, and the assignment and refresh resume in the caller's context.
    movies = withContext(Dispatchers.IO) { SeriesRepository.loadMoviesByCategory(this@loadMovies, listType) }
    refreshMovieList()
}
