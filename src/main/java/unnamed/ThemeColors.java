/*
 * The two status colours of the account dialog: red for an expired date, green for a valid one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static int errorColor(Context context) {
        return Color.parseColor("#FF6B6B");
    }

    public static int successColor(Context context) {
        return Color.parseColor("#4CAF50");
    }
}
