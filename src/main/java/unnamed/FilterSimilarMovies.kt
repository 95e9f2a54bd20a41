/*
 * Picks up to 10 cached movies from the given category, skipping the current movie and adult ones.
 */
package unnamed

import com.syrenor.neobox.model.Movie
import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaDetailActivity.filterSimilarMovies(categoryId: String?, allCategories: Set<String>): List<Movie> = withContext(Dispatchers.IO) {
        // When the cache returns null, the result is an empty list.
        val allMovies = SeriesRepository.loadMoviesCached(this@filterSimilarMovies, true) ?: return@withContext emptyList()
        // If movie is null, this excludes movies whose streamId is null.
        val currentStreamId = movie?.streamId
        allMovies.filter {
            it.categoryId == categoryId && it.streamId != currentStreamId && !isAdultMovie(it, allCategories)
        }.take(10)
    }
