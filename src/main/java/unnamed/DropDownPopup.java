/*
 * The drop-down popup of a spinner (appcompat's AppCompatSpinner.DropdownPopup, a ListPopupWindow),
 * as the copied dismiss listener sees it: the view it hangs from.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

public abstract class DropDownPopup extends ListPopupWindow {
    public View anchorView;

    public DropDownPopup(Context context) {
        super(context);
    }
}
