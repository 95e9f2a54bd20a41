/*
 * Applies a bitmap transformation to the current frame of a ConstantStateDrawable. The frame is
 * wrapped in a BitmapHolder built with a bitmap pool and passed to the delegate, and the result is
 * installed on the drawable's frame loader. The original resource is returned unchanged. Equality,
 * hashing and the disk cache key all come from the delegate, so two wrappers around equal
 * delegates are interchangeable.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransform implements ImageTransformation {
    public final ImageTransformation delegate;

    public BitmapTransform(ImageTransformation imageTransformation) {
        if (imageTransformation == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.delegate = imageTransformation;
    }

    @Override
    public final HeldResource transform(RequestContext context, HeldResource resource, int i2, int i3) {
        ConstantStateDrawable constantStateDrawable = (ConstantStateDrawable) resource.get();
        BitmapRecycler bitmapPool = com.bumptech.glide.a.a(context).d;
        Bitmap bitmap = constantStateDrawable.state.frameLoader.frame;
        BitmapHolder bitmapHolder = new BitmapHolder(bitmap, bitmapPool);
        ImageTransformation imageTransformation = this.delegate;
        HeldResource transformed = imageTransformation.transform(context, bitmapHolder, i2, i3);
        // When the delegate returns a different resource, the holder around the original frame is
        // recycled. When it returns the same holder, that holder is kept because its bitmap is the
        // one installed below.
        if (!bitmapHolder.equals(transformed)) {
            bitmapHolder.recycle();
        }
        Bitmap bitmap2 = (Bitmap) transformed.get();
        constantStateDrawable.state.frameLoader.setFrameTransformation(imageTransformation, bitmap2);
        // The same resource is returned, because the work is done by changing the drawable's frame
        // loader rather than by producing a new drawable.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.delegate.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapTransform) {
            BitmapTransform other = (BitmapTransform) obj;
            return this.delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
