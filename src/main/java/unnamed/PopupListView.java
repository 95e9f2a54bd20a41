/*
 * The list view of a drop-down popup (appcompat's DropDownListView): it takes touch events forwarded
 * from the view that opened the popup, and says whether it handled them.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.ListView;

public abstract class PopupListView extends ListView {
    public PopupListView(Context context) {
        super(context);
    }

    public abstract boolean onForwardedEvent(MotionEvent event, int activePointerId);
}
