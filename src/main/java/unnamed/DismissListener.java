/*
 * Click listener that closes the dialog it was built with: the cancel buttons of the parental PIN
 * dialogs of the list screens and the close button and backdrop of the detail screen's synopsis
 * dialog. The kind says which of those buttons it serves; every kind dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
