/*
 * FocusableListView's scroll listener: when a scroll comes to rest while a selection is pending,
 * the selected row is focused and selected and the move flags are cleared.
 */
package unnamed;

import android.widget.AbsListView;

import com.syrenor.neobox.ui.views.FocusableListView;

public final class FocusScrollListener implements AbsListView.OnScrollListener {
    public final FocusableListView listView;

    public FocusScrollListener(FocusableListView listView) {
        this.listView = listView;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && listView.selectionPending) {
            new SelectPositionTask(listView.getSelectedItemPosition(), listView).run();
            FocusableListView.unlockSelectionAfterScroll(listView);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
