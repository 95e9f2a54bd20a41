/*
 * Adapts the platform Animatable2.AnimationCallback to an AnimationCallbackHost. It forwards start
 * and end events with the same drawable to the delegate, which must be non-null when an event
 * arrives.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class DelegatingAnimationCallback extends Animatable2.AnimationCallback {
   public final AnimationCallbackHost delegate;

   public DelegatingAnimationCallback(AnimationCallbackHost delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void onAnimationEnd(Drawable drawable) {
      this.delegate.onAnimationEnd(drawable);
   }

   @Override
   public final void onAnimationStart(Drawable drawable) {
      this.delegate.onAnimationStart(drawable);
   }
}
