/*
 * When the "channel not found" dialog opens (kind 0), puts the focus on its OK button so the
 * remote can close it at once.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.xuidev.newbox.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;
    public final int kind;

    public DialogShowListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface shown) {
        View ok = dialog.findViewById(R.id.btn_ok);
        if (ok != null) {
            ok.requestFocus();
        }
    }
}
