/*
 * A static hook for renderer capability changes. Its body is empty, so the listener and renderer
 * are never touched.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

public abstract class TrackSelectorHelper {
    public static void onRendererCapabilitiesChanged(TrackSelector.InvalidationListener invalidationListener, Renderer renderer) {
    }
}
