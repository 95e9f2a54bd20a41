/*
 * Listener of the match detail's channel preview player: once playback is ready the backdrop and
 * the channel hint are hidden so the video shows; on a playback error they come back.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.syrenor.neobox.ui.MatchDetailActivity;

public final class MatchPreviewListener implements Player.Listener {
    public final MatchDetailActivity activity;

    public MatchPreviewListener(MatchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            activity.binding.ivPlayerBg.setVisibility(View.GONE);
            activity.binding.tvPlayerHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        activity.binding.ivPlayerBg.setVisibility(View.VISIBLE);
        activity.binding.tvPlayerHint.setVisibility(View.VISIBLE);
    }
}
