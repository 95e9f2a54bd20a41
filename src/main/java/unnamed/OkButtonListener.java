/*
 * The OK button of the "channel not found" dialog: closes it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class OkButtonListener implements View.OnClickListener {
    public final Dialog dialog;

    public OkButtonListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
