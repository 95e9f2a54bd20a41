/*
 * Posted by FocusableListView after a locked move: clears its move flags, kind 0 through
 * unlockSelection and kind 1 through unlockSelectionAfterScroll.
 */
package unnamed;

import com.syrenor.neobox.ui.views.FocusableListView;

public final class UnlockSelectionTask implements Runnable {
    public final FocusableListView listView;
    public final int kind;

    public UnlockSelectionTask(FocusableListView listView, int kind) {
        this.listView = listView;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            FocusableListView.unlockSelection(listView);
        } else {
            FocusableListView.unlockSelectionAfterScroll(listView);
        }
    }
}
