/*
 * Finds channels matching the broadcast among the repository's channels and plays the first
 * match's stream built as a ts URL; any exception is ignored.
 */
package unnamed

import com.syrenor.neobox.ui.MatchDetailActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MatchDetailActivity.loadMatchChannels() {
    try {
        val repository = AuthRepository(this)
        val channels = withContext(Dispatchers.IO) {
            fetchChannels(repository)
        }
        items = ChannelMatcher.findMatchingChannels(broadcast, channels)
        items.size
        items.map { it.name }.toString()
        // No matching channel, or an empty built URL, leaves the player untouched.
        val firstChannel = items.firstOrNull()
        if (firstChannel != null) {
            val streamUrl = buildStreamUrl(firstChannel.streamId, "ts")
            if (!streamUrl.isNullOrEmpty()) {
                playVideo(streamUrl)
            }
        }
    } catch (e: Exception) {
        // Silencioso
    }
}
