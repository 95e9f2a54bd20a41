/*
 * The global layout listener that a spinner's drop-down popup puts on its anchor view while shown.
 */
package unnamed;

import android.view.ViewTreeObserver;

public interface DropDownLayoutListener extends ViewTreeObserver.OnGlobalLayoutListener {
}
