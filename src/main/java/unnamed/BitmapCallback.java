package unnamed;

import android.graphics.Bitmap;

/**
 * Callback pair for a bitmap load: onBitmapLoaded gets the loaded image and its source, and
 * onLoadCleared signals that the load was cleared.
 */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap, BitmapSource bitmapSource);

    void onLoadCleared();
}
