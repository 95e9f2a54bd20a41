/*
 * Finds channels matching the broadcast among the repository's channels and plays the first
 * match's stream built as a ts URL; any exception is ignored.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.ui.MatchDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MatchDetailActivity.loadMatchChannels() {
    try {
        val repository = AuthRepository.getInstance(this@loadMatchChannels)
        val channels = withContext(Dispatchers.IO) {
            repository.loadChannels(false)
        }
        val items = ChannelMatcher.findMatchingChannels(broadcast, channels) as List<Channel>
        this.channels = items
        items.map { it.name }.toString()
        // No matching channel, or an empty built URL, leaves the player untouched.
        val firstChannel = items.firstOrNull()
        if (firstChannel != null) {
            val streamUrl = StreamUrls.build(firstChannel.streamId, "ts")
            if (!streamUrl.isNullOrEmpty()) {
                MatchDetailActivity.playVideo(this, streamUrl)
            }
        }
    } catch (e: Exception) {
        // Silencioso
    }
}
