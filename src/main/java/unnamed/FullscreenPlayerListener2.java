/*
 * A player listener that drives loading indicators and playback recovery for
 * FullscreenPlayerActivity, reading and writing the activity's fields directly. Playback state
 * changes switch between the VOD spinner and the live buffer view with its network speed readout,
 * and reaching the ready state resets retryCount and usePrimaryFormat. Errors follow one of three
 * paths: VOD retries with a possibly rewritten URL, catch-up playback walks through playbackUrls,
 * and live channels retry while flipping usePrimaryFormat. Each path ends in showPlaybackError
 * once it is used up. Every other callback keeps Player.Listener's empty default.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import android.net.TrafficStats;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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
import java.util.Locale;

public final class FullscreenPlayerListener2 implements Player.Listener {
    /**
     * The activity whose binding, retry counters and URLs every handler here reads and mutates.
     */
    public final FullscreenPlayerActivity activity;

    public FullscreenPlayerListener2(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.activity = fullscreenPlayerActivity;
    }

    /**
     * Each callback with no custom behaviour passes itself and its arguments to the matching
     * Player.Listener default, so only onPlaybackStateChanged and onPlayerError carry logic.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMetadata(Metadata metadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVolumeChanged(float volume) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    /**
     * Reacts to the media3 playback states 1 idle, 2 buffering, 3 ready and 4 ended; any other
     * value returns with no change. VOD playback uses the progressPlayer spinner, and live
     * playback uses liveBufferView and layoutNetSpeed.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int state) {
        ActivityFullscreenPlayerBinding binding;
        // The nested checks send ready to the else branch below and buffering to the later
        // else-if, while idle and ended fall through to the shared code after the block.
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        return;
                    }
                } else {
                    // Ready on VOD: clearing the animation first stops the rotation started in the
                    // buffering branch, and then the spinner is hidden.
                    if (this.activity.isVod) {
                        binding = this.activity.binding;
                        if (binding == null) {
                            binding = null;
                        }
                        binding.progressPlayer.clearAnimation();
                        binding = this.activity.binding;
                        (binding != null ? binding : null).progressPlayer.setVisibility(View.GONE);
                    } else {
                        binding = this.activity.binding;
                        if (binding == null) {
                            binding = null;
                        }
                        // Ready on live: hides the buffer overlay and starts the speed readout.
                        binding.liveBufferView.hideBuffering();
                        if (!this.activity.isVod) {
                            binding = this.activity.binding;
                            (binding != null ? binding : null).layoutNetSpeed.setVisibility(View.VISIBLE);
                            // Start measuring the download speed from this point
                            this.activity.lastRxBytes = TrafficStats.getTotalRxBytes();
                            this.activity.lastSpeedCheckTime = System.currentTimeMillis();
                            // Removing any pending speedUpdateRunnable before posting keeps a
                            // single copy queued when the player becomes ready more than once, for
                            // example after rebuffering.
                            this.activity.speedHandler.removeCallbacks(this.activity.speedUpdateRunnable);
                            this.activity.speedHandler.post(this.activity.speedUpdateRunnable);
                        }
                    }
                    // Reaching ready counts as recovery. retryCount returns to 0 so a later error
                    // gets the full maxRetries again, and usePrimaryFormat goes back to true so
                    // live retries start from that value.
                    this.activity.retryCount = 0;
                    this.activity.usePrimaryFormat = true;
                    return;
                }
            } else if (this.activity.isVod) {
                // Buffering on VOD: shows the spinner and starts the rotate_loading animation,
                // loaded with the activity as context.
                binding = this.activity.binding;
                if (binding == null) {
                    binding = null;
                }
                binding.progressPlayer.setVisibility(View.VISIBLE);
                Animation loadAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.rotate_loading);
                binding = this.activity.binding;
                (binding != null ? binding : null).progressPlayer.startAnimation(loadAnimation);
                return;
            } else {
                // Buffering on live: shows the buffer overlay and hides the speed readout until
                // the player reports ready again.
                binding = this.activity.binding;
                if (binding == null) {
                    binding = null;
                }
                binding.liveBufferView.showBuffering();
                binding = this.activity.binding;
                (binding != null ? binding : null).layoutNetSpeed.setVisibility(View.GONE);
                return;
            }
        }
        // Idle or ended
        if (this.activity.isVod) {
            // Idle or ended on VOD stops and hides the spinner, the same as the ready branch.
            binding = this.activity.binding;
            if (binding == null) {
                binding = null;
            }
            binding.progressPlayer.clearAnimation();
            binding = this.activity.binding;
            (binding != null ? binding : null).progressPlayer.setVisibility(View.GONE);
            return;
        }
        // Idle or ended on live hides both the buffer overlay and the speed readout.
        binding = this.activity.binding;
        if (binding == null) {
            binding = null;
        }
        binding.liveBufferView.hideBuffering();
        binding = this.activity.binding;
        (binding != null ? binding : null).layoutNetSpeed.setVisibility(View.GONE);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAudioSessionIdChanged(int audioSessionId) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onRenderedFirstFrame() {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(CueGroup cueGroup) {
    }

    /**
     * Chooses a recovery path by mode. VOD retries the stored vodUrl; a non-empty playbackUrls list
     * means catch-up playback and moves to the next URL; otherwise the live channel is retried.
     * The VOD and live paths share retryCount and maxRetries: with maxRetries 3, errors at counts
     * 0, 1 and 2 schedule retries, and the fourth error shows a message.
     */
    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        String message;
        playbackException.getMessage();
        if (this.activity.isVod) {
            FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
            long retryDelay = fullscreenPlayerActivity.retryDelayMs;
            int maxRetries = fullscreenPlayerActivity.maxRetries;
            int retryCount = fullscreenPlayerActivity.retryCount;
            // Each VOD retry increments retryCount before scheduling, so the counter includes
            // attempts already queued; onPlaybackStateChanged resets it on ready.
            if (retryCount < maxRetries) {
                fullscreenPlayerActivity.retryCount = retryCount + 1;
                String url = fullscreenPlayerActivity.vodUrl;
                // With no vodUrl, the method returns after incrementing retryCount, scheduling
                // nothing and showing no message.
                if (url != null) {
                    String[] extensions = {"mkv", "avi", "wmv"};
                    // The extension is the text after the last dot, lowercased with Locale.ROOT so
                    // that MKV and mkv both match. Only mkv, avi and wmv URLs are rewritten.
                    if (CollectionsKt.listOf(extensions).contains(StringsKt.substringAfterLast(url, ".", url).toLowerCase(Locale.ROOT))) {
                        // Retry these containers with an .mp4 extension instead
                        int dotIndex = url.lastIndexOf(".");
                        // Keeps everything up to and including the dot and appends mp4, so
                        // .../film.mkv becomes .../film.mp4. When no dot index is found, the URL
                        // is stored back unchanged.
                        if (dotIndex != -1) {
                            StringBuilder sb = new StringBuilder();
                            int end = dotIndex + 1;
                            sb.append((CharSequence) url, 0, end);
                            sb.append((CharSequence) "mp4");
                            sb.append((CharSequence) url, url.length(), url.length());
                            url = sb.toString();
                        }
                        // The rewritten URL is saved, so later retries start from the mp4 form and
                        // no longer match the extension list.
                        fullscreenPlayerActivity.vodUrl = url;
                    }
                    StringsKt.substringAfterLast(url, ".", url);
                    ActivityFullscreenPlayerBinding binding = fullscreenPlayerActivity.binding;
                    if (binding == null) {
                        binding = null;
                    }
                    // After retryDelayMs, the player view runs DelayedTask kind 10, which builds a
                    // new progressive source for url and plays it if the activity is still alive.
                    binding.playerView.postDelayed(new DelayedTask(10, fullscreenPlayerActivity, url), retryDelay);
                    return;
                }
                return;
            } else {
                // With retries used up, a cause whose text contains 404 selects the
                // content-unavailable message. Any other cause, or no cause, gives the
                // unsupported-format message.
                Throwable cause = playbackException.getCause();
                if (cause != null) {
                    String causeText = cause.toString();
                    if (causeText != null && StringsKt.contains(causeText, "404", false)) {
                        message = "Conte\u00fado indispon\u00edvel no servidor.";
                    } else {
                        message = "Falha na reprodu\u00e7\u00e3o. Formato n\u00e3o suportado.";
                    }
                } else {
                    message = "Falha na reprodu\u00e7\u00e3o. Formato n\u00e3o suportado.";
                }
                FullscreenPlayerActivity.showPlaybackError(this.activity, message);
                return;
            }
        } else if (!this.activity.playbackUrls.isEmpty()) {
            FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
            // Catch-up playback moves to the next archive URL on each error. With three URLs,
            // failures at index 0 and 1 play indexes 1 and 2, and a failure at 2 sets the index to
            // 3, which ends the list. This path never reads retryCount.
            int nextIndex = fullscreenPlayerActivity.playbackIndex + 1;
            fullscreenPlayerActivity.playbackIndex = nextIndex;
            if (nextIndex < fullscreenPlayerActivity.playbackUrls.size()) {
                this.activity.playArchiveUrl((String) this.activity.playbackUrls.get(this.activity.playbackIndex));
                return;
            }
            // Clears the whole catch-up state before reporting, so the next error on this activity
            // takes the live path instead of the archive path.
            this.activity.playbackUrls = Collections.emptyList();
            this.activity.playbackIndex = 0;
            this.activity.archiveStart = null;
            this.activity.archiveEnd = null;
            FullscreenPlayerActivity.showPlaybackError(this.activity,
                    "Playback indispon\u00edvel para este canal.\nO servidor pode n\u00e3o suportar catch-up.");
            return;
        } else {
            int retryCount = this.activity.retryCount;
            FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
            // Each live retry flips usePrimaryFormat, so successive attempts alternate the flag
            // before FullscreenActionRunnable is posted after retryDelayMs.
            if (retryCount < fullscreenPlayerActivity.maxRetries) {
                fullscreenPlayerActivity.retryCount++;
                this.activity.usePrimaryFormat = !this.activity.usePrimaryFormat;
                long retryDelay = this.activity.retryDelayMs;
                ActivityFullscreenPlayerBinding binding = this.activity.binding;
                if (binding == null) {
                    binding = null;
                }
                binding.playerView.postDelayed(new FullscreenActionRunnable(13, this.activity), retryDelay);
                return;
            }
            // Once retries are exhausted, the format flag is reset to true; retryCount stays at
            // its maximum until the next ready state.
            fullscreenPlayerActivity.usePrimaryFormat = true;
            FullscreenPlayerActivity.showPlaybackError(fullscreenPlayerActivity,
                    "Falha na reprodu\u00e7\u00e3o do canal.\nContate seu revendedor.");
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onCues(List cues) {
    }
}
