/*
 * Maps animation progress t through (t - 1)^5 + 1, a quintic ease-out curve.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class QuinticEaseOutInterpolator implements Interpolator {
   public final float getInterpolation(float t) {
      // The shift pins the ends: t = 0 gives (-1)^5 + 1 = 0, and t = 1 gives 0^5 + 1 = 1.
      t = t - 1.0F;
      return t * t * t * t * t + 1.0F;
   }
}
