/*
 * Closes the messages dialog: its close button (kind 0) and a click on the dim area around it
 * (kind 1).
 */
package unnamed;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final MessagesDialog dialog;
    public final int kind;

    public DialogClickListener(MessagesDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
