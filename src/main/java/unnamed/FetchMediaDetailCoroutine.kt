/*
 * Fetches the episodes of one season of a series through MediaDetailActivity and returns the
 * result unchanged.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity

suspend fun fetchMediaDetailCoroutine(activity: MediaDetailActivity, seriesId: Int, seasonNumber: Int): Any? {
    return activity.fetchEpisodes(seriesId, seasonNumber)
}
