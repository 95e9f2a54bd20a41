/*
 * Moves focus backwards through a list of input fields when backspace is pressed in an empty one.
 * Each field gets its own listener that holds its position in the shared list. The mode picks
 * between two branches that behave the same.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.ui.MainActivity;

import java.util.List;

public final class BackspaceFocusMover implements View.OnKeyListener {
    public final int mode;
    public final EditText editText;
    public final int index;
    public final List editTexts;

    public BackspaceFocusMover(EditText editText, int n, List list, int n2) {
        this.mode = n2;
        this.editText = editText;
        this.index = n;
        this.editTexts = list;
    }

    // On backspace in an empty field, moves focus to the previous field and clears it.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = this.mode;
        EditText editText = this.editText;
        switch (i2) {
            case 0:
                // Only key-down counts, so one press moves back one field instead of acting again
                // on key-up, and a field that still has text lets backspace delete normally.
                if (i == 67 && keyEvent.getAction() == 0 && editText.getText().length() == 0) {
                    int i4 = this.index;
                    // The first field has nowhere to go, so it returns false and the event is not
                    // consumed. For index 2, field 1 gets focus and is cleared.
                    if (i4 > 0) {
                        int i5 = i4 - 1;
                        ((EditText) this.editTexts.get(i5)).requestFocus();
                        ((EditText) this.editTexts.get(i5)).getText().clear();
                        return true;
                    }
                    return false;
                }
                return false;
            default:
                if (i == 67 && keyEvent.getAction() == 0 && editText.getText().length() == 0) {
                    int i7 = this.index;
                    if (i7 > 0) {
                        int i8 = i7 - 1;
                        ((EditText) this.editTexts.get(i8)).requestFocus();
                        ((EditText) this.editTexts.get(i8)).getText().clear();
                        return true;
                    }
                    return false;
                }
                return false;
        }
    }
}
