/*
 * Static one-line forwarders that copy single values onto the platform media-metrics builders.
 * PlaybackMetrics.Builder takes whole-session figures such as frame counts, network bytes and
 * durations, and TrackChangeEvent.Builder takes per-track format details such as size, bitrate and
 * codec. Nothing is stored here: a caller creates the builder, passes it through whichever setters
 * apply, and builds the event itself. Only the two identity methods return the builder, so only
 * they can sit inside a call chain.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsHelper {
	/**
	 * Values pass through unchanged; any range checking, and the meaning of any sentinel value, is
	 * left to the platform builder.
	 */
	public static void applyChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
		builder.setChannelCount(channelCount);
	}

	public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int videoFramesDropped) {
		builder.setVideoFramesDropped(videoFramesDropped);
	}

	public static void applyVideoFramesPlayed(PlaybackMetrics.Builder builder, int videoFramesPlayed) {
		builder.setVideoFramesPlayed(videoFramesPlayed);
	}

	public static void applyStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
		builder.setStreamSource(streamSource);
	}

	/**
	 * Ignores any caller input and always stamps the same fixed player-name string, returning the
	 * builder for chaining.
	 */
	public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
		return builder.setPlayerName("AndroidXMedia3");
	}

	public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
		builder.setDrmType(drmType);
	}

	public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long mediaDurationMillis) {
		builder.setMediaDurationMillis(mediaDurationMillis);
	}

	public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
		builder.setBitrate(bitrate);
	}

	public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
		builder.setContainerMimeType(containerMimeType);
	}

	/**
	 * Stamps a fixed player-version string that no argument can change, and returns the builder so
	 * it can follow applyPlayerName in one chain.
	 */
	public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
		return builder.setPlayerVersion("1.2.1");
	}

	public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
		builder.setStreamType(streamType);
	}

	public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long networkTransferDurationMillis) {
		builder.setNetworkTransferDurationMillis(networkTransferDurationMillis);
	}

	public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
		builder.setWidth(width);
	}

	public static void applySampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
		builder.setSampleMimeType(sampleMimeType);
	}

	public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
		builder.setPlaybackType(playbackType);
	}

	public static void applyNetworkBytesRead(PlaybackMetrics.Builder builder, long networkBytesRead) {
		builder.setNetworkBytesRead(networkBytesRead);
	}

	public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
		builder.setHeight(height);
	}

	public static void applyCodecName(TrackChangeEvent.Builder builder, String codecName) {
		builder.setCodecName(codecName);
	}

	public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int audioUnderrunCount) {
		builder.setAudioUnderrunCount(audioUnderrunCount);
	}

}
