/*
 * One channel's step of the fullscreen player's EPG refresh (loadChannelPlayback, 20 channels at a
 * time on IO): reads the channel's short EPG from the panel, adds the number of its listings to the
 * shared counter and keeps the program on air in the activity's currentEpgByChannel. After each
 * batch reloadChannels shows those titles in the channel list, and updateChannelStates keeps them
 * in the "epg_cache" preferences that the next start of the player reads.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.ui.FullscreenPlayerActivity
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

suspend fun startChannelPlayback(
    totalProgramsCounter: AtomicInteger,
    epgRepository: FullscreenPlayerActivity,
    channel: Channel,
    username: String,
    password: String
) {
    val listings = try {
        loadShortEpg(username, password, channel).body()?.epgListings.orEmpty()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }
    totalProgramsCounter.addAndGet(listings.size)
    val now = System.currentTimeMillis() / 1000
    val onAir = listings.firstOrNull {
        (it.startTimestamp?.toLongOrNull() ?: 0L) <= now && now < (it.stopTimestamp?.toLongOrNull() ?: 0L)
    } ?: return
    epgRepository.currentEpgByChannel[channel.streamId] = onAir
}
