/*
 * Runs the stream task for the channel's stream id on the IO dispatcher, then asks the fragment to
 * refresh its program info.
 */
package unnamed

import com.syrenor.neobox.model.Channel
import com.syrenor.neobox.ui.LiveFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LiveChannelLoader(
    private val fragment: LiveFragment,
    private val channel: Channel
) {
    suspend operator fun invoke() {
        val repository = fragment.epgRepository
        val streamId = channel.streamId
        withContext(Dispatchers.IO) {
            repository.loadEpg(streamId, false)
        }
        // Runs only after withContext returns, back on the caller's dispatcher.
        fragment.loadProgramInfo(streamId)
    }
}
