/*
 * Stores the given movie list in the repository cache for the movie list screen.
 */
package unnamed

import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.ui.MoviesListActivity

suspend fun loadMoviesListCoroutine(activity: MoviesListActivity, list: List<Movie>) {
    SeriesRepository.cacheMovies(activity, list)
}
