/*
 * Suspend function object that passes the activity and the item list to the shared MOVIE_SECTIONS
 * object, which updates its sections; the scope argument is unused.
 */
package unnamed

import com.syrenor.neobox.model.MovieCategory
import com.syrenor.neobox.ui.MoviesListActivity
import kotlinx.coroutines.CoroutineScope

/** Rebuilds the movie list sections from the given items. */
class MoviesListLoader(
    private val vg: MoviesListActivity,
    private val topProductIds: List<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SeriesRepository.saveMovieCategories(vg, topProductIds.filterIsInstance<MovieCategory>())
    }
}
