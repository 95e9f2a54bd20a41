/*
 * Offers static pass-through calls to PopupWindow's overlap-anchor and window-layout-type getters
 * and setters, so callers need nothing but the popup itself to read or change these settings.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupWindowHelper {
    public static boolean getOverlapAnchor(PopupWindow popupWindow) {
        return popupWindow.getOverlapAnchor();
    }

    public static int getWindowLayoutType(PopupWindow popupWindow) {
        return popupWindow.getWindowLayoutType();
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean bl) {
        popupWindow.setOverlapAnchor(bl);
    }

    public static void setWindowLayoutType(PopupWindow popupWindow, int n) {
        popupWindow.setWindowLayoutType(n);
    }
}
