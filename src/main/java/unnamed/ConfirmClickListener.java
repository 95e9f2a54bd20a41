/*
 * The confirm or cancel button of a small dialog: closes the dialog, then runs the given action
 * (MainActivity's parental PIN cancel, kind 3; the profile's confirm, kind 4; the hot list's PIN
 * cancel, kind 2).
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 callback;
    public final int kind;

    public ConfirmClickListener(Dialog dialog, Function0 callback, int kind) {
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        callback.invoke();
    }
}
