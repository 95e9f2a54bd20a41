/*
 * A CacheSyncHelper whose release ignores the bitmap it receives.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NoOpBitmapCallback extends CacheSyncHelper {
    @Override
    public final void release(Bitmap bitmap) {
    }
}
