/*
 * Watches one digit field of the parental PIN dialog: once it holds its digit, the focus moves to
 * the next field, or to the confirm button after the last one; any typing hides the error text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

public final class PinTextWatcher implements TextWatcher {
    public final TextView errorView;
    public final int index;
    public final List<EditText> fields;
    public final View confirmButton;
    public final int kind;

    public PinTextWatcher(TextView errorView, int index, List<EditText> fields, View confirmButton, int kind) {
        this.errorView = errorView;
        this.index = index;
        this.fields = fields;
        this.confirmButton = confirmButton;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        errorView.setVisibility(View.GONE);
        if (s.length() == 1) {
            if (index < fields.size() - 1) {
                fields.get(index + 1).requestFocus();
            } else {
                confirmButton.requestFocus();
            }
        }
    }
}
