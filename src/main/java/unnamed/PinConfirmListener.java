/*
 * Handles the confirm button of a four-field PIN dialog in two modes, chosen by the constructor
 * used. Mode 0 checks the entered PIN against the hot list activity's parental control and runs an
 * action on success. Mode 1 hands whatever four characters were typed to a callback. The owner and
 * callback fields hold different types in each mode and are cast in onClick.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.syrenor.neobox.ui.HotListActivity;

public final class PinConfirmListener implements View.OnClickListener {
    public final int mode;
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;
    public final Dialog dialog;
    /**
     * Mode 0: the HotListActivity; mode 1: the ProfilePinCallback, used as a one-argument
     * function.
     */
    public final Object owner;
    /**
     * Mode 0: the action run after a correct PIN; mode 1: the TextView that shows the error.
     */
    public final Object callback;
    /** Mode 2: the TextView that shows a wrong PIN. */
    public TextView errorView;

    public PinConfirmListener(EditText editText, EditText editText2, EditText editText3, EditText editText4, Dialog dialog, ProfilePinCallback profilePinCallback, TextView textView) {
        this.mode = 1;
        this.digit1 = editText;
        this.digit2 = editText2;
        this.digit3 = editText3;
        this.digit4 = editText4;
        this.dialog = dialog;
        this.owner = profilePinCallback;
        this.callback = textView;
    }

    /**
     * Mode 2, the adult categories of MoviesListActivity (kind 0) and SeriesListActivity (kind 1):
     * the PIN is checked against the activity's parental control, and a correct one closes the
     * dialog and runs onSuccess.
     */
    public PinConfirmListener(EditText editText, EditText editText2, EditText editText3, EditText editText4, TextView error, androidx.appcompat.app.AppCompatActivity activity, Dialog dialog, Function0 onSuccess, int kind) {
        this.mode = 2;
        this.digit1 = editText;
        this.digit2 = editText2;
        this.digit3 = editText3;
        this.digit4 = editText4;
        this.errorView = error;
        this.owner = activity;
        this.dialog = dialog;
        this.callback = onSuccess;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.mode == 2) {
            String pin = digit1.getText().toString() + digit2.getText().toString() + digit3.getText().toString() + digit4.getText().toString();
            ParentalPasswordStore store = owner instanceof com.syrenor.neobox.ui.MoviesListActivity
                    ? ((com.syrenor.neobox.ui.MoviesListActivity) owner).parentalControl
                    : ((com.syrenor.neobox.ui.SeriesListActivity) owner).parentalControl;
            if (store.checkPassword(pin)) {
                dialog.dismiss();
                ((Function0) callback).invoke();
                return;
            }
            errorView.setText("PIN incorreto");
            errorView.setVisibility(View.VISIBLE);
            digit1.getText().clear();
            digit2.getText().clear();
            digit3.getText().clear();
            digit4.getText().clear();
            digit1.requestFocus();
            return;
        }
        switch (this.mode) {
            case 0:
                HotListActivity hotListActivity = (HotListActivity) this.owner;
                Dialog dialog = this.dialog;
                Function0 action = (Function0) this.callback;
                EditText editText = this.digit1;
                EditText editText2 = this.digit2;
                EditText editText3 = this.digit3;
                EditText editText4 = this.digit4;
                // Any empty field stops the check with a toast, so a partial PIN never reaches
                // checkPassword.
                if (editText.getText().toString().length() == 0 || editText2.getText().toString().length() == 0 || editText3.getText().toString().length() == 0 || editText4.getText().toString().length() == 0) {
                    Toast.makeText(hotListActivity, "Digite os 4 dígitos", 0).show();
                    return;
                }
                String str = editText.getText().toString() + editText2.getText().toString() + editText3.getText().toString() + editText4.getText().toString();
                ParentalPasswordStore parentalControlManager = hotListActivity.parentalControl;
                if (parentalControlManager == null) {
                    parentalControlManager = null;
                }
                if (parentalControlManager.checkPassword(str)) {
                    // The dialog is dismissed before the action runs, so the action starts with
                    // the dialog already gone.
                    dialog.dismiss();
                    action.invoke();
                    return;
                }
                Toast.makeText(hotListActivity, "Senha incorreta", 0).show();
                // On a wrong PIN all four fields are cleared and focus returns to the first one,
                // ready for a fresh attempt.
                editText.getText().clear();
                editText2.getText().clear();
                editText3.getText().clear();
                editText4.getText().clear();
                editText.requestFocus();
                return;
            default:
                Function1 function1 = (Function1) this.owner;
                Dialog dialog2 = this.dialog;
                TextView textView = (TextView) this.callback;
                EditText editText5 = this.digit1;
                EditText editText6 = this.digit2;
                EditText editText7 = this.digit3;
                EditText editText8 = this.digit4;
                String str2 = editText5.getText().toString() + editText6.getText().toString() + editText7.getText().toString() + editText8.getText().toString();
                // Only the total length is checked, not each field: fields 12, empty, 3 and 4 join
                // to 1234 and are accepted, while 12, 3, 4 and 5 give five characters and show the
                // error.
                if (str2.length() == 4) {
                    dialog2.dismiss();
                    function1.invoke(str2);
                    return;
                }
                textView.setText("Digite os 4 digitos");
                textView.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * The mode 0 constructor; the handler is later cast to a no-argument function.
     */
    public PinConfirmListener(EditText editText, EditText editText2, EditText editText3, EditText editText4, HotListActivity hotListActivity, Dialog dialog, HotListActionHandler hotListActionHandler) {
        this.mode = 0;
        this.digit1 = editText;
        this.digit2 = editText2;
        this.digit3 = editText3;
        this.digit4 = editText4;
        this.owner = hotListActivity;
        this.dialog = dialog;
        this.callback = hotListActionHandler;
    }
}
