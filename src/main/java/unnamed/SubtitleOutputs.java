/*
 * Static hook that accepts a text output and a cue list and uses neither.
 */
package unnamed;

import androidx.media3.exoplayer.text.TextOutput;

import java.util.List;

public abstract class SubtitleOutputs {
    // Intentionally does nothing.
    public static void onCues(final TextOutput textOutput, final List cues) {
    }
}
