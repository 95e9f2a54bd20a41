/*
 * Runs MediaDetailActivity.loadDetails on the held activity as one suspending call.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity

private class MediaDetailSuspendTask(val activity: MediaDetailActivity) {
    suspend fun execute(): Any? {
        return activity.loadFavoriteSeriesCategoryIds()
    }
}
