/*
 * Holds platform lookups made once when the class loads. These are whether the device runs API
 * level 27 or higher, and a reflective handle to View.computeFitSystemWindows(Rect, Rect).
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public abstract class ViewCompatUtils {
    public static final Method getDeprecatedLayoutDirection;
    public static final boolean isAtLeastApi27;

    static {
        isAtLeastApi27 = Build.VERSION.SDK_INT >= 27;
        Method declaredMethod = null;
        try {
            // The method is made accessible once here so later reflective calls need not repeat
            // it. The field stays null when the method does not exist.
            declaredMethod = View.class.getDeclaredMethod("computeFitSystemWindows", new Class[]{Rect.class, Rect.class});
            if (!declaredMethod.isAccessible()) {
                declaredMethod.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            // Not available on this platform; the method stays unset.
        }
        getDeprecatedLayoutDirection = declaredMethod;
    }

    public static boolean isRtl(View view) {
        // Reading the map makes sure ViewTags is initialized first.
        WeakHashMap weakHashMap = ViewTags.viewMap;
        return ViewCompat.getLayoutDirection(view) == 1;
    }
}
