/*
 * Posted by FocusableListView when the row to focus has no child view yet: on a later turn of the
 * message loop it focuses and selects the row at the position if it is on screen by then.
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.ui.views.FocusableListView;

public final class SelectPositionTask implements Runnable {
    public final int position;
    public final FocusableListView listView;

    public SelectPositionTask(int position, FocusableListView listView) {
        this.position = position;
        this.listView = listView;
    }

    @Override
    public final void run() {
        View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
        if (child != null) {
            listView.clearSelectedStates(position);
            child.requestFocus();
            child.setSelected(true);
        }
    }
}
