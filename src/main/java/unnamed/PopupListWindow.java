/*
 * A list popup window (appcompat's ListPopupWindow) as AdapterDataObserver sees it: the platform
 * popup it wraps, and showing and dismissing it.
 */
package unnamed;

import android.widget.PopupWindow;

public abstract class PopupListWindow {
    public PopupWindow popup;

    public abstract void show();

    public abstract void dismiss();
}
