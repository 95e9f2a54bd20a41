/*
 * Child-edge measurements along one axis of a layout manager, as ViewBoundsHelper gives them.
 */
package unnamed;

import android.view.View;

public interface ViewBoundsCallback {
    int getChildStart(View view);

    int getChildEnd(View view);
}
