/*
 * Reusable lookup key for pooled bitmaps that matches on width, height and config, which callers
 * set before use. offer hands the key back to its BitmapKeyPool for reuse.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolKey implements PoolableKey {
    public Bitmap.Config config;
    public int height;
    public final BitmapKeyPool pool;
    public int width;

    public BitmapPoolKey(BitmapKeyPool bitmapPool) {
        this.pool = bitmapPool;
    }

    @Override
    public final void offer() {
        this.pool.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitmapPoolKey)) {
            return false;
        }
        BitmapPoolKey bitmapPoolKey = (BitmapPoolKey) obj;
        return this.width == bitmapPoolKey.width && this.height == bitmapPoolKey.height && this.config == bitmapPoolKey.config;
    }

    @Override
    public final int hashCode() {
        // The hash mixes width, then height, then config with factor 31. For width 2, height 3 and
        // a null config it is (3 + 62) * 31 = 2015.
        int hashCode = (Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31)) * 31;
        Bitmap.Config config = this.config;
        return hashCode + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return FormatUtils.bitmapDescription(this.width, this.height, this.config);
    }
}
