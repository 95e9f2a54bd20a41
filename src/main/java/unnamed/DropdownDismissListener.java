/*
 * Detaches the popup's global layout listener from its anchor view once the popup is dismissed, so
 * layout changes stop reaching a closed popup.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DropdownDismissListener implements PopupWindow.OnDismissListener {
    public final DropDownPopup owner;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public DropdownDismissListener(DropDownPopup dropDownPopup, DropDownLayoutListener onGlobalLayoutListener) {
        this.owner = dropDownPopup;
        this.layoutListener = onGlobalLayoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserverOrNull = this.owner.anchorView.getViewTreeObserver();
        // The observer may be null, and then there is nothing to detach.
        if (viewTreeObserverOrNull != null) viewTreeObserverOrNull.removeGlobalOnLayoutListener(this.layoutListener);
    }
}
