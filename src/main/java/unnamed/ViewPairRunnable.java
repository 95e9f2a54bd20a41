/*
 * Posts a scroll-indicator update for a dialog holder. Mode 0 uses the holder's scrollView. Any
 * other mode uses its listView. In both cases viewA and viewB go to manageScrollIndicators in that
 * order.
 */
package unnamed;

import android.view.View;

public final class ViewPairRunnable implements Runnable {
    public final int mode;
    public final DialogHolder host;
    public final View viewA;
    public final View viewB;

    @Override
    public final void run() {
        int i = this.mode;
        View view = this.viewB;
        View view2 = this.viewA;
        DialogHolder dialogHolder = this.host;
        // The holder's scroll or list view is read at run time, not at construction.
        switch (i) {
            case 0:
                DialogHolder.manageScrollIndicators(dialogHolder.scrollView, view2, view);
                return;
            default:
                DialogHolder.manageScrollIndicators(dialogHolder.listView, view2, view);
                return;
        }
    }

    public ViewPairRunnable(DialogHolder holder, View viewA, View viewB, int mode) {
        this.mode = mode;
        this.host = holder;
        this.viewA = viewA;
        this.viewB = viewB;
    }
}
