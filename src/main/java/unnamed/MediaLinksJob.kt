/*
 * Loads series through MediaDetailCoroutine and filters them against the query with
 * RelatedSeriesFilter, both on the IO dispatcher. It shows the matches on the activity only when
 * there are any, and any exception ends the run silently.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MediaLinksJob(
    private val activity: MediaDetailActivity,
    private val query: String,
) {
    suspend operator fun invoke() {
        try {
            val allSeries = withContext(Dispatchers.IO) {
                mediaDetailCoroutine(activity)
            }
            val matches = withContext(Dispatchers.IO) {
                FilterSeriesJob(activity).filterSeriesJob(query, allSeries)
            }
            if (matches.isNotEmpty()) {
                MediaDetailActivity.showSimilarSeries(activity, matches)
            }
        } catch (e: Exception) { }
    }
}
