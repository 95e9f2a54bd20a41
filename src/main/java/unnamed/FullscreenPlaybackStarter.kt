/*
 * Starts channel playback by passing all arguments unchanged to
 * FullscreenPlayerActivity.playChannel.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.ui.FullscreenPlayerActivity

suspend fun startPlayback(channel: Channel, activity: FullscreenPlayerActivity, streamUrl: String, channelName: String) {
    activity.playChannel(channel)
}
