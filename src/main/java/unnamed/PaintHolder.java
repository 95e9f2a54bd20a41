/*
 * Glide's shared drawing state for bitmap transformations (TransformationUtils) as
 * RoundedCornersTransformation sees it: the default paint, and the lock held while drawing into a
 * bitmap, which is Glide's own lock.
 */
package unnamed;

import android.graphics.Paint;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.util.concurrent.locks.Lock;

public final class PaintHolder {
    public static final Paint PAINT = new Paint(TransformationUtils.PAINT_FLAGS);
    public static final Lock BITMAP_LOCK = TransformationUtils.getBitmapDrawableLock();
}
