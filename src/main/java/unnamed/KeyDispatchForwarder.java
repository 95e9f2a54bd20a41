/*
 * Forwards each key event to the dialog's superDispatchKeyEvent and returns its result, which
 * tells the caller whether the event was handled.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyDispatchForwarder implements KeyEventDispatcher {
    public final int mode;
    public final ConfirmDialog dialog;

    public KeyDispatchForwarder(ConfirmDialog confirmDialog, int i) {
        this.mode = i;
        this.dialog = confirmDialog;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.dialog.superDispatchKeyEvent(event);
    }
}
