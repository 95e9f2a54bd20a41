/*
 * Static hooks, one for each AudioSink.Listener callback. Each takes the listener and the event
 * arguments and does nothing, so calling any of them never reaches the listener.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkListenerNotifier {
  public static void notifyAudioCapabilitiesChanged(AudioSink.Listener listener) {}

  public static void notifyAudioSinkError(AudioSink.Listener listener, Exception exception) {}

  public static void notifyAudioTrackInitialized(
      AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {}

  public static void notifyAudioTrackReleased(
      AudioSink.Listener listener, AudioSink.AudioTrackConfig audioTrackConfig) {}

  public static void notifyPositionDiscontinuity(AudioSink.Listener listener) {}

  public static void notifySkipSilenceEnabledChanged(AudioSink.Listener listener) {}

  public static void notifyUnderrun(AudioSink.Listener listener, long j) {}
}
