/*
 * Reloads categories and channels after a half-second delay and swaps them into the activity only
 * when the set of category ids or stream ids has changed. After a swap it rebuilds the displayed
 * list for the selected filter and redraws it on the main thread. Any failure leaves everything as
 * it was.
 */
package unnamed

import com.syrenor.neobox.ui.FullscreenPlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * FilterChannelsTask — reloads categories and channels and re-filters the channel list when they changed.
 */
suspend fun filterChannels(activity: FullscreenPlayerActivity) {
        delay(500)
        try {
            val service = FullscreenPlayerActivity.getAuthRepository(activity)
            val newCategories = service.getCategories(true)
            val newChannels = service.loadChannels(true)

            val currentCategoryIds = activity.categories.map { it.categoryId }.toSet()
            val newCategoryIds = newCategories.map { it.categoryId }.toSet()
            val categoriesChanged = currentCategoryIds != newCategoryIds

            // Differing sizes settle the question cheaply. With equal sizes only the id sets are
            // compared, so a list that is merely reordered counts as unchanged.
            val channelsChanged = if (activity.channels.size != newChannels.size) {
                true
            } else {
                val currentStreamIds = activity.channels.map { it.streamId }.toSet()
                val newStreamIds = newChannels.map { it.streamId }.toSet()
                currentStreamIds != newStreamIds
            }

            if (categoriesChanged || channelsChanged) {
                activity.categories = newCategories
                activity.channels = newChannels
                // "all" shows every channel, "favorites" loads the saved favorites from the
                // repository, and any other value is treated as a category id.
                activity.displayedChannels = when {
                    activity.selectedCategory == "all" -> activity.channels
                    activity.selectedCategory == "favorites" -> activity.authRepository.value.loadFavorites().let { ids -> activity.channels.filter { it.streamId.toString() in ids } }
                    else -> activity.channels.filter { it.categoryId == activity.selectedCategory }
                }

                withContext(Dispatchers.Main) { activity.refreshChannelList() }
            }
        } catch (e: Exception) {
            // A failed refresh keeps the current lists.
        }
    }
