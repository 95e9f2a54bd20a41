/*
 * Looks up movie details for the detail screen off the main thread, applies any match, then
 * launches a follow-up load; the loading indicator is cleared in every outcome, including
 * failures.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun movieDetailsLoader(activity: MediaDetailActivity, title: String, posterUrl: String?) {
    try {
        val (tmdbTitle, year) = MediaDetailActivity.parseTitleAndYear(activity, title)

        var movie = withContext(Dispatchers.IO) { activity.loadMediaDetail(tmdbTitle, year, posterUrl) }

        // The title-only retry runs only when the first lookup also used a year or a poster URL.
        if (movie == null && (year != null || posterUrl != null)) {
            movie = withContext(Dispatchers.IO) { loadMediaDetailByTitle(activity, tmdbTitle) }
        }

        if (movie != null) {
            MediaDetailActivity.applyTmdbMovie(activity, movie)
        }

        activity.lifecycleScope.launch { activity.loadSimilarMovies() }
    } catch (e: Exception) {
        @Suppress("UNUSED_VARIABLE")
        val _msg = e.message
    } finally {
        activity.setLoading(false)
    }
}
