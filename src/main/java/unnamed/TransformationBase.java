/*
 * A bitmap transformation (Glide's BitmapTransformation) as RoundedCornersTransformation sees it:
 * a cache key that redraws a source bitmap for a target size with bitmaps from a pool.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class TransformationBase implements CacheKey {
    public abstract Bitmap transform(BitmapPool pool, Bitmap source, int width, int height);
}
