/*
 * Declares a pool that hands out bitmaps of a given size and config, takes them back, and releases
 * memory on request.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap obtain(int width, int height, Bitmap.Config config);

    void release(Bitmap bitmap);

    void trimMemory(int level);

    Bitmap obtainDirty(int width, int height, Bitmap.Config config);

    void clearMemory();
}
