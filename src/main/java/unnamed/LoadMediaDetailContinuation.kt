/*
 * Passes the stream id to the activity's TMDB movie search, with null.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity

internal suspend fun loadMediaDetailByTitle(activity: MediaDetailActivity, streamId: String) =
    activity.searchTmdbMovie(streamId, null)
