/*
 * Reloads the player's channel list from the auth repository into the adapter, then scrolls to the
 * top and resets the adapter's last position to 0.
 */
package unnamed

import com.syrenor.neobox.ui.FullscreenPlayerActivity

suspend fun fullscreenChannelsLoader(activity: FullscreenPlayerActivity) {
    val repo = FullscreenPlayerActivity.getAuthRepository(activity)
    activity.channels = repo.loadChannels()
    activity.channelListAdapter.setChannels(activity.channels)
    activity.binding.listChannels.scrollToPosition(0)
    activity.channelListAdapter.lastPosition = 0
}
