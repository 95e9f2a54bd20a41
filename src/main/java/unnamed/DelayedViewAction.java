/*
 * Runnable that performs one of three deferred actions on a held View, chosen by action code: show
 * the soft keyboard, a BottomAppBar step, or a ViewHelper update.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class DelayedViewAction implements Runnable {

    public final int action;
    public final View view;

    public DelayedViewAction(View view, int i) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                View view = this.view;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 1:
                BottomAppBar.q(this.view);
                return;
            default:
                ViewHelper.update(this.view);
                return;
        }
    }
}
