/*
 * Key listener of a parental PIN field (MoviesListActivity, SeriesListActivity): DEL on an empty
 * field moves focus back to the previous field, if there is one.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class PinKeyListener implements View.OnKeyListener {
    public final EditText current;
    public final EditText previous;
    public final int kind;

    public PinKeyListener(EditText current, EditText previous, int kind) {
        this.current = current;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL
                && current.getText().length() == 0 && previous != null) {
            previous.requestFocus();
            return true;
        }
        return false;
    }
}
