/*
 * The confirm button of the parental PIN dialog: joins the four digits; with no PIN stored yet it
 * stores them as the new PIN, else it checks them against the stored one. A good PIN closes the
 * dialog and runs onSuccess; a wrong or short one clears the fields, shows the error and puts the
 * focus back in the first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ConfirmPinListener implements View.OnClickListener {
    public final TextView errorView;
    public final boolean hasPassword;
    public final Context context;
    public final Dialog dialog;
    public final Function0 onSuccess;
    public final List<EditText> fields;
    public final EditText firstField;
    public final int kind;

    public ConfirmPinListener(TextView errorView, boolean hasPassword, Context context, Dialog dialog, Function0 onSuccess,
            List<EditText> fields, EditText firstField, int kind) {
        this.errorView = errorView;
        this.hasPassword = hasPassword;
        this.context = context;
        this.dialog = dialog;
        this.onSuccess = onSuccess;
        this.fields = fields;
        this.firstField = firstField;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        StringBuilder pin = new StringBuilder();
        for (EditText field : fields) {
            pin.append(field.getText().toString());
        }
        ParentalPasswordStore store = new ParentalPasswordStore(context);
        if (pin.length() == 4 && (!hasPassword || store.checkPassword(pin.toString()))) {
            if (!hasPassword) {
                store.setPassword(pin.toString());
            }
            dialog.dismiss();
            onSuccess.invoke();
            return;
        }
        // the fields are cleared first: their watchers hide the error on every change
        for (EditText field : fields) {
            field.getText().clear();
        }
        errorView.setText(pin.length() == 4 ? "Senha incorreta" : "Digite os 4 d\u00edgitos");
        errorView.setVisibility(View.VISIBLE);
        firstField.requestFocus();
    }
}
