/*
 * Static wrapper that builds a platform Insets from left, top, right and bottom values in that
 * order.
 */
package unnamed;

import android.graphics.Insets;

public abstract class InsetsHelper {
    public static Insets of(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
