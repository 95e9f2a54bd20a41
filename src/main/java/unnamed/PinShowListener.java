/*
 * When a PIN dialog opens, puts the focus in its first field and shows the keyboard.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class PinShowListener implements DialogInterface.OnShowListener {
    public final EditText field;
    public final int kind;

    public PinShowListener(EditText field, int kind) {
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
