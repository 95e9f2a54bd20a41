/*
 * An appcompat dialog (AppCompatDialog) as KeyDispatchForwarder sees it: it hands key events to the
 * dialog window's own dispatch.
 */
package unnamed;

import android.view.KeyEvent;

public interface ConfirmDialog {
    boolean superDispatchKeyEvent(KeyEvent event);
}
