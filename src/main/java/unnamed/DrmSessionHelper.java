/*
 * Fallbacks for when DRM is not in use. Each method ignores its arguments: a session acquisition
 * always yields the empty reference, prepare and release do nothing, and the manager offered is
 * the platform's DRM_UNSUPPORTED one.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public abstract class DrmSessionHelper {
    static {
        DrmSessionManager drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
    }

    public static DrmSessionManager.DrmSessionReference acquirePlaceholderSession(DrmSessionManager drmSessionManager,
            DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Returns the EMPTY reference whatever manager, dispatcher or format is passed, including
        // null.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    public static void prepare(DrmSessionManager drmSessionManager) {}

    public static void release(DrmSessionManager drmSessionManager) {}

    public static DrmSessionManager getUnsupportedManager() {
        return DrmSessionManager.DRM_UNSUPPORTED;
    }
}
