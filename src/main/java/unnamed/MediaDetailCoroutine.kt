/*
 * A suspending wrapper that hands detail loading for the activity to
 * MediaDetailActivity.loadMediaDetails.
 */
package unnamed

import com.syrenor.neobox.ui.MediaDetailActivity

internal suspend fun mediaDetailCoroutine(a: MediaDetailActivity) = a.loadFavoriteSeriesCategoryIds()
