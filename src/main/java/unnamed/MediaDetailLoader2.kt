/*
 * Delegates entirely to loadFavoriteMovieCategoryIds and returns whatever it yields.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity

private suspend fun MediaDetailActivity.loadMediaDetail() = loadFavoriteMovieCategoryIds()
