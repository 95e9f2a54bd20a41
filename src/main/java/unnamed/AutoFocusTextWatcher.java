/*
 * A TextWatcher that moves focus to a target EditText once the watched text becomes exactly one
 * character long. Only the final text matters, so the before and during callbacks are empty. Every
 * mode does the same thing, except that modes 3 and above also check the target for null while
 * modes 0 to 2 assume it is set.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class AutoFocusTextWatcher implements TextWatcher {
   public final int mode;
   public final EditText view;

   public AutoFocusTextWatcher(EditText view, int mode) {
      this.mode = mode;
      this.view = view;
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
   public void onTextChanged(CharSequence s, int start, int before, int count) {}

   public void afterTextChanged(Editable s) {
      switch (this.mode) {
         case 0:
            // The length must be exactly 1. Typing a second character, clearing the field or
            // pasting several characters at once does not move focus.
            if (s != null && s.length() == 1) {
               view.requestFocus();
            }
            break;
         case 1:
            if (s != null && s.length() == 1) {
               view.requestFocus();
            }
            break;
         case 2:
            if (s != null && s.length() == 1) {
               view.requestFocus();
            }
            break;
         case 3:
            // From mode 3 on, a null target is skipped silently instead of being dereferenced.
            if (s != null && s.length() == 1 && view != null) {
               view.requestFocus();
            }
            break;
         case 4:
            if (s != null && s.length() == 1 && view != null) {
               view.requestFocus();
            }
            break;
         default:
            if (s != null && s.length() == 1 && view != null) {
               view.requestFocus();
            }
            break;
      }
   }
}
