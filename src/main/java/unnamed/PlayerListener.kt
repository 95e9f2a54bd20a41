/*
 * Listener of the detail screen's muted preview player: once the preview plays, the backdrop
 * image fades out so the video shows; on a playback error the backdrop comes back.
 */
package unnamed

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.syrenor.neobox.ui.MediaDetailActivity

class PlayerListener(private val activity: MediaDetailActivity) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) activity.binding.ivBackdrop.animate().alpha(0f).setDuration(500L).start()
    }

    override fun onPlayerError(error: PlaybackException) {
        activity.binding.ivBackdrop.alpha = 1f
    }
}
