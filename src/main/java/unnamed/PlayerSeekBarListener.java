/*
 * Seek bar listener for the fullscreen player. It turns user drags into seeks on the activity's
 * player. While a drag is in progress it holds off the auto-hide of the controls.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.media3.common.Player;

import com.syrenor.neobox.ui.FullscreenPlayerActivity;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final FullscreenPlayerActivity activity;

    public PlayerSeekBarListener(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.activity = fullscreenPlayerActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only user-made changes seek, so progress set by code never feeds back into the player.
        if (z) {
            FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
            Player player = fullscreenPlayerActivity.player;
            long j = 0;
            if (player != null) {
                j = player.getDuration();
            }
            // A duration of 0 or less means the length is not known yet, so no seek happens.
            if (j > 0) {
                // Progress is expressed in thousandths of the duration.
                long j2 = (j * i) / 1000;
                Player player2 = fullscreenPlayerActivity.player;
                if (player2 != null) {
                    player2.seekTo(j2);
                }
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        // Cancels the pending hide so the controls stay visible while dragging.
        fullscreenPlayerActivity.handler.removeCallbacks(fullscreenPlayerActivity.hideRunnable);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Starts the hide delay again once the drag ends.
        this.activity.scheduleHideControls();
    }
}
