/*
 * Something that dispatches a key event and says whether it was handled.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventDispatcher {
    boolean dispatchKeyEvent(KeyEvent event);
}
