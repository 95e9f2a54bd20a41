/*
 * Gives subclasses a required end hook and an optional start hook, and getPlatformCallback lazily
 * wraps this object in one DelegatingAnimationCallback.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimationCallbackHost {
    Animatable2.AnimationCallback mPlatformCallback;

    public abstract void onAnimationEnd(Drawable drawable);

    public void onAnimationStart(Drawable drawable) {
    }

    public Animatable2.AnimationCallback getPlatformCallback() {
        // Cached so that registering and later unregistering with an Animatable2 use the very same
        // callback object.
        if (this.mPlatformCallback == null) {
            this.mPlatformCallback = new DelegatingAnimationCallback(this);
        }
        return this.mPlatformCallback;
    }
}
