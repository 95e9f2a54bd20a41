/*
 * Routes list item clicks to one of two behaviours, chosen by an integer kind. Kind 0 forwards the
 * clicked position to a dialog's click listener and may dismiss the dialog. Any other kind selects
 * the row in a drop-down popup's list, re-fires the click through that list's own listener and
 * closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    /**
     * Picks the branch in onItemClick: 0 means dialog, every other value means drop-down popup,
     * and payload and target are cast to match that branch.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public ItemClickDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                AlertParams dialogController = (AlertParams) this.payload;
                DialogHolder dialogHolder = (DialogHolder) this.target;
                // The holder's dialog is passed along with the clicked position.
                dialogController.listener.onClick(dialogHolder.dialog, i);
                // The dialog is dismissed here only when autoDismiss is false.
                if (!dialogController.autoDismiss) {
                    dialogHolder.dialog.dismiss();
                }
                return;
            default:
                // The drop-down branch reads only payload and leaves target untouched.
                DropDownPopup dropDownPopup = (DropDownPopup) this.payload;
                dropDownPopup.listView.setSelection(i);
                AdapterView adapterView2 = dropDownPopup.listView;
                // performItemClick is issued only when the list has a listener, but the popup is
                // dismissed either way.
                if (adapterView2.getOnItemClickListener() != null) {
                    adapterView2.performItemClick(view, i, dropDownPopup.popup.getItemId(i));
                }
                dropDownPopup.dismiss();
                return;
        }
    }
}
