/*
 * Passes the stream id to the activity's TMDB movie search, with null.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity

internal suspend fun loadMediaDetail(activity: MediaDetailActivity, streamId: String) =
    MediaDetailActivity.searchTmdbMovie(activity, streamId, null)
