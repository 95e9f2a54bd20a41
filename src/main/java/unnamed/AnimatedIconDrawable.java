/*
 * An animated vector drawable (androidx.vectordrawable's AnimatedVectorDrawableCompat) that draws
 * through the platform drawable it wraps, and passes that drawable's invalidations on as its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Wraps a platform drawable. Drawing, alpha and the color filter are passed to the wrapped
 * drawable when there is one and do nothing otherwise. The wrapped drawable's redraw and
 * scheduling requests come back through the callback field as this drawable's own, so the view
 * that holds this drawable repaints it.
 */
public class AnimatedIconDrawable extends Drawable {
    /**
     * Null until a subclass sets it, as AnimatedVectorCompat.inflate does, so each override below
     * checks it first.
     */
    public Drawable delegateDrawable;
    /**
     * Forwards nothing until it is installed on the delegate with setCallback.
     */
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public AnimatedIconDrawable(Context context) {
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.delegateDrawable != null) {
            this.delegateDrawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.delegateDrawable != null) {
            this.delegateDrawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.delegateDrawable != null) {
            this.delegateDrawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // With no delegate there is nothing to ask, so the answer falls back to TRANSLUCENT.
        return this.delegateDrawable != null ? this.delegateDrawable.getOpacity() : PixelFormat.TRANSLUCENT;
    }
}
