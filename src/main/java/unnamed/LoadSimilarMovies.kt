/*
 * Finds related movies in up to two passes, doing the fetching and filtering on the IO dispatcher.
 * The first pass filters by the current detail's genre and stream URL. Only if that yields nothing
 * does it fall back to a second lookup that reuses the same target categories.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Carga películas similares
 */
suspend fun MediaDetailActivity.loadSimilarMovies() {

    try {
        val targetCategories = withContext(Dispatchers.IO) {
            loadFavoriteMovieCategoryIds()
        }

        val similar1 = withContext(Dispatchers.IO) {
            // The cached catalogue, filtered by this screen's genre and the adult categories.
            filterRelatedMoviesCoroutine(this@loadSimilarMovies, targetCategories)
        }

        val similar = similar1.ifEmpty {
            withContext(Dispatchers.IO) {
                SimilarMoviesLoader(this@loadSimilarMovies, targetCategories)()
            }
        }

        // An empty result shows nothing. Any exception is swallowed, so a failure also leaves the
        // similar section untouched.
        if (similar.isNotEmpty()) {
            similar.size
            showSimilarMovies(similar)
        }
    } catch (e: Exception) {
        e.message
    }
}
