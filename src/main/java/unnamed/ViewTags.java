/*
 * Core's view helper (ViewCompat) as ViewCompatUtils sees it: its static map of views, which
 * ViewCompatUtils reads before asking a view's layout direction.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewTags {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
