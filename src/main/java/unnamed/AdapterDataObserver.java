/*
 * DataSetObserver that passes data changes to one of two targets, chosen by type: a
 * PopupListWindow for 0 and a CursorListAdapter otherwise. A change re-shows the popup or
 * refreshes the adapter. Invalidation dismisses the popup or marks the adapter's data invalid.
 */
package unnamed;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final int type;
    public final Object target;

    public AdapterDataObserver(int n, Object object) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onChanged() {
        int n = this.type;
        Object object = this.target;
        switch (n) {
            case 0: {
                PopupListWindow popupWindow = (PopupListWindow) object;
                // Only a popup that is already showing is shown again, so a data change never
                // opens a hidden popup.
                if (popupWindow.popup.isShowing()) {
                    popupWindow.show();
                }
                return;
            }
            default: {
                CursorListAdapter adapter = (CursorListAdapter) object;
                // dataValid is set before notifying, so observers called back see adapter state
                // that matches the notification.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final void onInvalidated() {
        int n = this.type;
        Object object = this.target;
        switch (n) {
            case 0:
                ((PopupListWindow) object).dismiss();
                return;
            default: {
                CursorListAdapter adapter = (CursorListAdapter) object;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            }
        }
    }
}
