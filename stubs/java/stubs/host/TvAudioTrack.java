/*
 * The host's audio output, played by Robolectric: its AudioTrack takes every byte at once and
 * counts them all as played, so a player's position (which follows the audio) ran through a whole
 * stream in an instant. Here the frames played follow the clock, as a TV's output plays them:
 * the sample rate times the time spent playing since play(), no more than were written.
 */
package stubs.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(AudioTrack.class)
public class TvAudioTrack extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    // frames played before the current run, and the clock (ms) when that run began (-1: paused)
    private long played;
    private long since = -1;

    @Implementation
    @Override
    protected void play() {
        super.play();
        since = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void pause() {
        played = getPlaybackHeadPosition();
        since = -1;
        reflector(AudioTrackReflector.class, track).pause();
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        played = 0;
        if (since >= 0) since = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long due = played + (since < 0 ? 0 : (SystemClock.uptimeMillis() - since) * track.getSampleRate() / 1000);
        return (int) Math.min(super.getPlaybackHeadPosition(), due);
    }

    @ForType(AudioTrack.class)
    interface AudioTrackReflector {
        @Direct
        void pause();
    }
}
