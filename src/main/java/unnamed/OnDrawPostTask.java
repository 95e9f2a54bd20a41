/*
 * Posted by OnDrawPostListener after a draw pass: takes the draw listener off the view tree
 * observer, which cannot be done from inside the draw callback itself.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class OnDrawPostTask implements Runnable {
    public final OnDrawPostListener owner;
    public final ViewTreeObserver.OnDrawListener listener;

    public OnDrawPostTask(OnDrawPostListener owner, ViewTreeObserver.OnDrawListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.owner.view.getViewTreeObserver().removeOnDrawListener(this.listener);
    }
}
