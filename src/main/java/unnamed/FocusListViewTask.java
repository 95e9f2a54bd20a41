/*
 * Runnable that applies a focusability mode to a list, then moves selection and focus to one
 * adapter position if that row is on screen.
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.ui.views.FocusableListView;

public final class FocusListViewTask implements Runnable {
    public final FocusableListView listView;
    public final int descendantFocusability;
    public final int targetPosition;

    public FocusListViewTask(FocusableListView listView, int descendantFocusability, int targetPosition) {
        this.listView = listView;
        this.descendantFocusability = descendantFocusability;
        this.targetPosition = targetPosition;
    }

    @Override
    public final void run() {
        final FocusableListView listView = this.listView;
        // Focusability is set before the row is looked up and focused, so requestFocus on the
        // child is judged under the new mode.
        listView.setDescendantFocusability(this.descendantFocusability);
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        int position = this.targetPosition;
        // Adapter positions become child indexes by subtracting the first visible position: target
        // 12 with row 10 at the top gives child 2; a negative index or one at or past
        // getChildCount means the row is off screen and nothing is focused.
        int childIndex = position - firstVisiblePosition;
        if (childIndex >= 0 && childIndex < listView.getChildCount()) {
            View childAt = listView.getChildAt(childIndex);
            if (childAt != null) {
                listView.clearSelectedStates(position);
                childAt.setSelected(true);
                childAt.requestFocus();
            } else {
                // the row is not laid out yet, try again shortly
                listView.postDelayed(new FocusRetryRunnable(listView, position), 100L);
            }
        }
        // Posted on every run, whether or not focus moved.
        listView.postDelayed(new ListViewRunnable(listView, 1), 300L);
    }
}
