/*
 * Wraps Resources.Theme.rebase in a static helper that takes the theme.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ThemeRebaser {
    public static void rebase(Resources.Theme theme) {
        theme.rebase();
    }
}
