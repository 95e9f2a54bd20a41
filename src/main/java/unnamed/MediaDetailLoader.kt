/*
 * Passes a name to the activity's TV search and returns its result.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity

suspend fun loadMediaDetail(activity: MediaDetailActivity, name: String) =
    activity.searchTmdbTv(name)
