/*
 * Every static method here matches one AnalyticsListener callback, with the listener passed as an
 * explicit first parameter named thiz. Every body is empty, so a call changes no state, returns
 * nothing and cannot fail even when every argument is null, because nothing is dereferenced. The
 * class has no fields and no instance members, so there is no shared state and no required call
 * order, and any method can run any number of times from any thread. Being abstract, it is never
 * instantiated, and callers reach it only through its static methods.
 */
package unnamed;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;
import java.util.List;

/**
 * Empty default bodies for AnalyticsListener callbacks.
 */
public abstract class AnalyticsListenerEvents {

    /**
     * The session id is dropped, so nothing here records which audio session is active.
     */
    public static void onAudioSessionIdChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int audioSessionId) {
    }

    /**
     * The DRM error is discarded rather than rethrown or logged, so the exception goes no further.
     * The same holds for every other method below that receives an Exception or PlaybackException.
     */
    public static void onDrmSessionError(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Exception error) {
    }

    public static void onSeekStarted(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime) {
    }

    public static void onAudioUnderrun(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs) {
    }

    /**
     * Unlike the others, this one receives the Player and the batched Events instead of an
     * EventTime. Both are ignored, so no per-batch work happens here.
     */
    public static void onEvents(AnalyticsListener thiz, Player player, AnalyticsListener.Events events) {
    }

    public static void onIsLoadingChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, boolean isLoading) {
    }

    public static void onIsPlayingChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, boolean isPlaying) {
    }

    /**
     * The four load methods (started, completed, error and canceled) ignore both the LoadEventInfo
     * and the MediaLoadData, so no bookkeeping links a start to its matching end.
     */
    public static void onLoadStarted(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onLoadCompleted(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    /**
     * Both the IOException and the wasCanceled flag are ignored, so a failed load and a canceled
     * one get the same treatment: nothing happens in either case.
     */
    public static void onLoadError(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
    }

    public static void onLoadCanceled(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    public static void onShuffleModeChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {
    }

    public static void onMaxSeekToPreviousPositionChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, long maxSeekToPreviousPositionMs) {
    }

    public static void onMediaItemTransition(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
    }

    public static void onMediaMetadataChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    public static void onMetadata(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Metadata metadata) {
    }

    public static void onPlayWhenReadyChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
    }

    public static void onPlaybackParametersChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    public static void onPlaybackSuppressionReasonChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int playbackSuppressionReason) {
    }

    /**
     * The state int is not checked against any range, so any value is accepted and ignored.
     */
    public static void onPlaybackStateChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int state) {
    }

    public static void onPlayerErrorChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, PlaybackException error) {
    }

    public static void onPlayerError(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, PlaybackException error) {
    }

    /**
     * No cleanup is done on release, because this class holds nothing that would need freeing.
     */
    public static void onPlayerReleased(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * Takes the same arguments as onPlayWhenReadyChanged and likewise does nothing, so calling
     * either one has the same effect.
     */
    public static void onPlayWhenReadyChangedReason(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
    }

    public static void onPlaylistMetadataChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
    }

    public static void onRepeatModeChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int repeatMode) {
    }

    public static void onAudioAttributesChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
    }

    /**
     * Neither the old nor the new PositionInfo is read, so no position difference is worked out
     * for a discontinuity.
     */
    public static void onPositionDiscontinuity(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
    }

    public static void onAudioSinkError(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Exception audioSinkError) {
    }

    /**
     * The output may be an object of any type, or null, because it is never inspected.
     */
    public static void onRenderedFirstFrame(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
    }

    public static void onVideoDecoderReleased(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    /**
     * onDrmSessionAcquired and onDrmSessionReleased each take an int state that is never read, so
     * calls to the two need not be balanced.
     */
    public static void onDrmSessionAcquired(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int state) {
    }

    public static void onVideoDecoderInitialized(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onBandwidthEstimate(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, long bitrateEstimate) {
    }

    public static void onVideoDecoderCreated(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, String decoderName) {
    }

    public static void onAudioPositionAdvancing(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
    }

    public static void onVideoEnabled(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void onDrmKeysRemoved(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime) {
    }

    public static void onAudioEnabled(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void onSkipSilenceEnabledChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, boolean skipSilenceEnabled) {
    }

    public static void onAudioInputFormatChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Format format) {
    }

    /**
     * The boolean volume argument is ignored, as are the int volume and the muted flag in
     * onDeviceVolumeChanged further down.
     */
    public static void onVolumeChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, boolean volume) {
    }

    public static void onAudioInputFormatReused(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onSurfaceSizeChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int width, int height) {
    }

    /**
     * The dropped-frame count is not accumulated; each call stands alone, so no total is kept
     * across calls.
     */
    public static void onDroppedVideoFrames(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, long droppedFrameCount) {
    }

    public static void onDrmSessionReleased(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int state) {
    }

    public static void onVideoFrameDropped(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int totalDroppedFrameCount) {
    }

    public static void onTrackSelectionParametersChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, TrackSelectionParameters parameters) {
    }

    public static void onAudioCodecError(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Exception audioCodecError) {
    }

    public static void onTracksChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Tracks tracks) {
    }

    public static void onAudioSinkInitializing(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void onUpstreamDiscarded(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void onAudioSinkInitialized(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig) {
    }

    public static void onVideoCodecError(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Exception videoCodecError) {
    }

    /**
     * Buffer size, buffer duration and time since the last feed are all ignored, as in
     * onAudioUnderrun above.
     */
    public static void onAudioSinkUnderrun(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    }

    public static void onAudioDecoderReleased(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
    }

    public static void onAvailableCommandsChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Player.Commands availableCommands) {
    }

    public static void onAudioDecoderInitialized(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * The int offset and the long counts are never summed, so their sizes cannot overflow anything
     * here.
     */
    public static void onVideoFrameProcessingOffset(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int totalProcessingOffsetUs, long frameCount, long frameDurationMs) {
    }

    public static void onAudioDecoderCreated(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, String decoderName) {
    }

    public static void onCues(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
    }

    public static void onVideoDisabled(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    /**
     * The cues parameter is a raw List, so a list of any element type is accepted, and no element
     * is read.
     */
    public static void onCuesListChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, List cues) {
    }

    public static void onAudioDisabled(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
    }

    public static void onDeviceInfoChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
    }

    public static void onAudioSinkPositionAdvancing(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs, int audioSinkBufferSize) {
    }

    public static void onDeviceVolumeChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int volume, boolean muted) {
    }

    public static void onVideoInputFormatChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Format format) {
    }

    public static void onDownstreamFormatChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    public static void onVideoInputFormatReused(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onRendererReady(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime) {
    }

    /**
     * The sample count, dimensions and pixel ratio are not validated; zero or negative values are
     * accepted like any other.
     */
    public static void onVideoFrameRateChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, int sampleCount, int width, int height, float pixelWidthHeightRatio) {
    }

    public static void onMediaPeriodCreated(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime) {
    }

    public static void onVideoSizeChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
    }

    public static void onMediaPeriodReleased(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime) {
    }

    public static void onPlaybackSpeedChanged(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime, float playbackSpeed) {
    }

    /**
     * Like onDrmKeysRemoved, this carries only an EventTime, and nothing about key state is
     * stored.
     */
    public static void onDrmKeysLoaded(AnalyticsListener thiz, AnalyticsListener.EventTime eventTime) {
    }
}
