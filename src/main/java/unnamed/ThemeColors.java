/*
 * The two status colours of the account dialog: red for an expired date, green for a valid one;
 * and the accent (blue) and muted (grey) text colours of the profile and match-detail screens.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import androidx.core.content.res.ResourcesCompat;
import com.xuidev.newbox.R;

public final class ThemeColors {
    private ThemeColors() {
    }

    public static int errorColor(Context context) {
        return Color.parseColor("#FF6B6B");
    }

    public static int successColor(Context context) {
        return Color.parseColor("#4CAF50");
    }

    public static int getAccentColor(Resources resources, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, R.color.color_00aaff, theme);
    }

    public static int getSecondaryTextColor(Resources resources, Resources.Theme theme) {
        return ResourcesCompat.getColor(resources, R.color.color_font_normal, theme);
    }

    public static int accentColor(Context context) {
        return getAccentColor(context.getResources(), context.getTheme());
    }

    public static int mutedColor(Context context) {
        return getSecondaryTextColor(context.getResources(), context.getTheme());
    }
}
