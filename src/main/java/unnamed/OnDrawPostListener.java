/*
 * On every draw pass of the view tree, posts an OnDrawPostTask to the main handler instead of
 * doing work inside the draw callback.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnDrawPostListener implements ViewTreeObserver.OnDrawListener {
    public final OnDrawCallback owner;
    public final View view;

    public OnDrawPostListener(OnDrawCallback owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        // A new task is posted for each frame drawn, so several draws in quick succession queue
        // several tasks.
        OnDrawPostTask task = new OnDrawPostTask(this, this);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(task);
    }
}
