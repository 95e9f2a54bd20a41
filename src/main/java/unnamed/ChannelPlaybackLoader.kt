/*
 * Loads playback data for channels in batches of 20. Each batch's channels run concurrently on IO,
 * and channels are reloaded on the main thread after each batch. At the end, channel states are
 * updated from the current EPG titles.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.ui.FullscreenPlayerActivity
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun FullscreenPlayerActivity.loadChannelPlayback(
    channels: List<Channel>,
    scope: CoroutineScope
) {
    try {
        val user = Credentials.username
        val pass = Credentials.password

        val chunks = channels.chunked(20)
        // A single atomic counter is shared by every concurrent task so that parallel increments
        // are not lost.
        val totalPrograms = AtomicInteger(0)

        for (chunk in chunks) {
            // Stops starting new batches once the scope is no longer active.
            if (!scope.isActive) break

            val jobs = chunk.map { channel ->
                scope.async(Dispatchers.IO) {
                    startChannelPlayback(
                        totalProgramsCounter = totalPrograms,
                        epgRepository = this@loadChannelPlayback,
                        channel = channel,
                        username = user,
                        password = pass
                    )
                }
            }
            // Waits for the whole batch before reloading, so at most 20 tasks run at once; 45
            // channels give batches of 20, 20 and 5.
            jobs.awaitAll()

            withContext(Dispatchers.Main) {
                reloadChannels()
            }
        }

        updateChannelStates(currentEpgByChannel.mapValues { it.value.title })
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Falhas no carregamento são registradas e ignoradas
        Log.e("ChannelPlayback", "Channel playback loading failed", e)
    }
}
