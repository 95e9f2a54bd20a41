/*
 * Listens to the home screen's player: its progress spinner is shown while the stream buffers.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;

import com.syrenor.neobox.ui.MainActivity;

public final class PlayerEventListener implements Player.Listener {
    public final MainActivity activity;

    public PlayerEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        activity.binding.playerProgress.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }
}
