/*
 * The drop-down popup of a spinner (appcompat's AppCompatSpinner.DropdownPopup, a ListPopupWindow),
 * as the copied dismiss listener and ItemClickDispatcher see it: the view it hangs from, the
 * spinner whose rows it shows and the spinner's adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.ListPopupWindow;

public abstract class DropDownPopup extends ListPopupWindow {
    public View anchorView;
    /** The spinner: a clicked row becomes its selection and goes to its item click listener. */
    public AdapterView listView;
    /** The spinner's adapter, which gives the clicked row's id. */
    public ListAdapter popup;

    public DropDownPopup(Context context) {
        super(context);
    }
}
