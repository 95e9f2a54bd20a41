/*
 * The fullscreen player's "favorites" filter (ControlsFocusListener kind 2): the channel list
 * shows the channels marked as favourite in the database, from the top.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.ui.FullscreenPlayerActivity

suspend fun showFavoriteChannels(activity: FullscreenPlayerActivity) {
    val ids = activity.authRepository.value.loadFavorites()
    activity.favoriteStreamIds.clear()
    ids.mapNotNullTo(activity.favoriteStreamIds) { it.toIntOrNull() }
    val source: List<Channel> = if (activity.allChannels.isEmpty()) activity.channels else activity.allChannels
    // the filter may have changed while the favourites loaded
    if (activity.currentFilter != "favorites") return
    activity.displayedChannels = source.filter { it.streamId in activity.favoriteStreamIds }
    activity.channelListAdapter.setChannels(activity.displayedChannels)
    activity.binding.listChannels.scrollToPosition(0)
    activity.channelListAdapter.lastPosition = 0
}
