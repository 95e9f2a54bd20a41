/*
 * Deferred supplier that pairs a media3 SimpleBasePlayer.State with one new value and, when get is
 * called, passes both to a static SimpleBasePlayer helper chosen by type. The value is cast to the
 * class that helper expects, so the type code and the value's class must match, or get throws
 * ClassCastException.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Size;

public final class PlayerStateSupplier implements ValueSupplier {
    public final SimpleBasePlayer.State state;
    public final Object value;
    public final int type;

    public PlayerStateSupplier(SimpleBasePlayer.State state, Object obj, int i) {
        this.type = i;
        this.state = state;
        this.value = obj;
    }

    @Override
    public final Object get() {
        int i = this.type;
        SimpleBasePlayer.State state = this.state;
        Object obj = this.value;
        // Codes: 0 playback parameters, 1 audio attributes, 2 surface holder, 3 media metadata, 4
        // size, 5 surface view; any other code treats the value as track selection parameters.
        switch (i) {
            case 0:
                return SimpleBasePlayer.I(state, (PlaybackParameters) obj);
            case 1:
                return SimpleBasePlayer.l(state, (AudioAttributes) obj);
            case 2:
                return SimpleBasePlayer.U(state, (SurfaceHolder) obj);
            case 3:
                return SimpleBasePlayer.r(state, (MediaMetadata) obj);
            case 4:
                return SimpleBasePlayer.Q(state, (Size) obj);
            case 5:
                return SimpleBasePlayer.t(state, (SurfaceView) obj);
            default:
                return SimpleBasePlayer.h(state, (TrackSelectionParameters) obj);
        }
    }
}
