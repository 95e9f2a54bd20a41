/*
 * Hands the live tab's player over to the fullscreen player: LiveFragment parks its ExoPlayer here
 * when it goes fullscreen instead of releasing it.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

object MainActivityHolder {
    @JvmField
    var pendingPlayer: ExoPlayer? = null
}
