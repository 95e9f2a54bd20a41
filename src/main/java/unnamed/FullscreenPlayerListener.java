/*
 * Media3 player listener for the fullscreen player activity that turns playback events into
 * visibility changes on two views inside the binding's pipContainer: a progress bar and an error
 * text. Only onPlaybackStateChanged and onPlayerError have their own logic. Every other callback
 * keeps the empty default body of Player.Listener. The two
 * handlers share no field, only the views, which each call looks up again by id, so the latest
 * state or error decides what is shown.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.xuidev.newbox.R;

import java.util.List;

public final class FullscreenPlayerListener implements Player.Listener {
    /**
     * Read on every state or error callback to reach the binding, so the binding must be set
     * before the player reports events.
     */
    public final FullscreenPlayerActivity activity;

    public FullscreenPlayerListener(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.activity = fullscreenPlayerActivity;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
        // Like the other callbacks, this does what Player.Listener's default does: nothing.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(CueGroup cueGroup) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
        // Media3 calls onEvents after the single callbacks for the same batch of changes; it is
        // only forwarded here, so no view is updated a second time.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        // The playing flag is forwarded only; visibility here follows the playback state, not
        // whether playback is running.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onLoadingChanged(boolean z) {
        // The deprecated form of onIsLoadingChanged in Media3; both forms are still forwarded
        // separately.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMaxSeekToPreviousPositionChanged(long j) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        // Play-when-ready changes, such as a user pause, are forwarded without touching the
        // progress bar, which only playback states drive.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        // Both views are found by id on each call and may be null if the layout lacks them, so
        // every use below is checked.
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding = fullscreenPlayerActivity.binding;
        if (activityFullscreenPlayerBinding == null) {
            activityFullscreenPlayerBinding = null;
        }
        ProgressBar progressBar = (ProgressBar) activityFullscreenPlayerBinding.layoutPipContainer.findViewById(R.id.pip_progress);
        ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding2 = fullscreenPlayerActivity.binding;
        TextView textView = (TextView) (activityFullscreenPlayerBinding2 != null ? activityFullscreenPlayerBinding2 : null).layoutPipContainer.findViewById(R.id.tv_pip_error);
        // The values are Media3 Player states: 1 idle, 2 buffering, 3 ready, 4 ended. Idle skips
        // this block, and ended falls out of it, so both reach the final step.
        if (i != 1) {
            if (i == 2) {
                // Buffering shows the progress bar (0 is VISIBLE) and hides the error text (8 is
                // GONE), so a retry that starts buffering clears an earlier error.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                return;
            }
            if (i == 3) {
                // Ready hides both views, so a stream that recovers leaves no spinner or error
                // behind.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                return;
            }
            // Any value outside 1 to 4 returns and changes no view.
            if (i != 4) {
                return;
            }
        }
        // Idle or ended: hide the progress indicator
        if (progressBar != null) {
            // The error text is left as it is, so an error shown by onPlayerError stays visible
            // after the player drops to idle.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int i) {
        // The suppression reason is only forwarded; a suppressed player keeps whatever views the
        // last state set.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
        // The nullable error-change callback is only forwarded; onPlayerError below is the one
        // that updates the views.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerStateChanged(boolean z, int i) {
        // The deprecated combined play-when-ready and state callback is only forwarded, so the
        // view logic lives in onPlaybackStateChanged alone.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(int i) {
        // The deprecated single-argument form; the three-argument overload below, with old and new
        // positions, is forwarded as well.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRenderedFirstFrame() {
        // Reaching the first frame is not used to hide the progress bar; that waits for the ready
        // state.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRepeatModeChanged(int i) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekBackIncrementChanged(long j) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekForwardIncrementChanged(long j) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTimelineChanged(Timeline timeline, int i) {
        // Timeline changes, such as a new playlist, are forwarded only; the views change once the
        // resulting state arrives.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // The video size is forwarded without any layout change in this class.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVolumeChanged(float f) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(List list) {
        // The deprecated list form of onCues, forwarded like the CueGroup version above.
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding = fullscreenPlayerActivity.binding;
        if (activityFullscreenPlayerBinding == null) {
            activityFullscreenPlayerBinding = null;
        }
        // Looks up the same two views as onPlaybackStateChanged, in the reverse order.
        TextView textView = (TextView) activityFullscreenPlayerBinding.layoutPipContainer.findViewById(R.id.tv_pip_error);
        ActivityFullscreenPlayerBinding activityFullscreenPlayerBinding2 = fullscreenPlayerActivity.binding;
        ProgressBar progressBar = (ProgressBar) (activityFullscreenPlayerBinding2 != null ? activityFullscreenPlayerBinding2 : null).layoutPipContainer.findViewById(R.id.pip_progress);
        // The exception is never read, so every error hides the progress bar and shows the same
        // fixed text.
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        if (textView != null) {
            // The message stays until a later buffering or ready state hides the view again.
            textView.setText("Erro no PIP");
        }
    }
}
