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
            fetchStreamIds()
        }

        val similar1 = withContext(Dispatchers.IO) {
            // Each argument falls back to an empty string when its source object is null, so
            // filtering runs even before the detail or stream is known.
            filterRelatedMovies(
                currentCategory = currentMediaDetail?.let { mediaDetail ->
                    currentMediaDetail!!.genre
                } ?: "",
                genre = currentStream?.streamUrl ?: "",
                targetCategories = targetCategories,
                currentStreamId = streamId
            )
        }

        val similar = similar1.ifEmpty {
            withContext(Dispatchers.IO) {
                fetchSimilarMovies(targetCategories, streamId)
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
