/*
 * Suspend function object that force-refreshes categories and channels from the fragment's
 * repository. If a view binding exists, it then rebuilds the channel list and requests the first
 * channel when none is current.
 */
package unnamed

import com.syrenor.neobox.ui.LiveFragment
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Reloads categories and channels of the live fragment and selects the first channel if none is set. */
class LiveFragmentLoader(
    private val cfg: LiveFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            cfg.categories = cfg.epgRepository.getCategories(true)
            cfg.channels = cfg.epgRepository.loadChannels(true)
            cfg.categories.size
            cfg.channels.size
            // With a null binding the loaded lists are still stored on the fragment, but the UI is
            // left untouched.
            if (cfg.binding == null) {
                return
            }
            cfg.buildChannelList()
            if (!cfg.channels.isEmpty() && cfg.currentChannel == null) {
                cfg.requestChannel(cfg.channels.first())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("LiveFragmentLoader", "Failed to load categories and channels", e)
        }
    }
}
