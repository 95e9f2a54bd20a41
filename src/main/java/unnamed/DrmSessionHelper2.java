/*
 * Swaps a DRM session reference by acquiring the replacement before releasing the old one, and
 * does nothing when both are the same object. The placeholder check always returns false.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

public abstract class DrmSessionHelper2 {
    public static void replaceSession(DrmSession expected, DrmSession replacement) {
        if (expected != replacement) {
            if (replacement != null) {
                replacement.acquire(null);
            }
            if (expected != null) {
                expected.release(null);
            }
        }
    }

    public static boolean isPlaceholderSession(DrmSession session) {
        return false;
    }
}
