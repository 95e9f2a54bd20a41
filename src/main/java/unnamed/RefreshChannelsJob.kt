/*
 * Refetches categories and channels without the cache. Only when the category ID set or the stream
 * ID set differs from what the activity holds does it replace the activity's tab configs and
 * channel list. Categories are fetched first, and a failure in either fetch ends the run with
 * nothing changed.
 */
package unnamed

import com.syrenor.neobox.ui.MainActivity

internal class RefreshChannelsJob(
    private val activity: MainActivity,
) {
    suspend operator fun invoke() {
        val categories = try {
                MainActivity.getTabsModel(activity).getCategories(true)
            } catch (e: Exception) {
                return
            }

            val channels = try {
                MainActivity.getTabsModel(activity).loadChannels(true)
            } catch (e: Exception) {
                return
            }

            try {
                val oldCategoryIds = activity.categories.map { it.categoryId }.toSet()
                val newCategoryIds = categories.map { it.categoryId }.toSet()
                val categoriesChanged = oldCategoryIds != newCategoryIds

                // Lists of different sizes count as changed without comparing IDs. Equal sizes
                // compare ID sets, so order and duplicates are ignored: [1,2] against [2,1] counts
                // as unchanged.
                val channelsChanged = if (activity.channels.size == channels.size) {
                    val oldChannelIds = activity.channels.map { it.streamId }.toSet()
                    val newChannelIds = channels.map { it.streamId }.toSet()
                    oldChannelIds != newChannelIds
                } else {
                    true
                }

                if (categoriesChanged || channelsChanged) {
                    activity.categories = categories
                    activity.channels = channels
                    if (!activity.needsRefresh) {
                        activity.needsRefresh = true
                    }
                }
            } catch (e: Exception) {
            }
    }
}
