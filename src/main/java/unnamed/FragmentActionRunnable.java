/*
 * Runs one of several deferred fragment actions chosen by an int code, with the target object cast
 * to the type that code expects. Code 0 finishes an animating-away fragment through its callback.
 * Code 1 ends a view transition and completes its effect. Code 2 delivers a dialog dismiss. Code 3
 * calls s(true). Code 4 sets visibility on a list of views. Any other code announces the list view
 * as focusable.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import java.util.ArrayList;

public final class FragmentActionRunnable implements Runnable {
    public final Object target;
    public final int action;

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                AnimationEndState state = (AnimationEndState) obj;
                // Returns early when the fragment has no animating-away value, so the callback
                // runs at most once after the value is cleared.
                if (((Fragment) state.target).getAnimatingAway() == null) {
                    return;
                }
                Fragment fragment = (Fragment) state.target;
                // The animating-away value is cleared before the callback runs, so the callback
                // sees the fragment as no longer animating.
                fragment.setAnimatingAway(null);
                ((androidx.fragment.app.j) state.callback).c(fragment, (CancelSignal) state.signal);
                return;
            case 1:
                AnimationEndState state2 = (AnimationEndState) obj;
                // The view transition ends before the effect is reported complete.
                state2.container.endViewTransition((View) state2.target);
                ((EffectInfo) state2.callback).completeEffect();
                return;
            case 2:
                DialogFragment dialogFragment = (DialogFragment) obj;
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 3:
                ((androidx.fragment.app.k) obj).s(true);
                return;
            case 4:
                FragmentTransitions.setViewsVisibility((ArrayList) obj, 4);
                return;
            default:
                ListFragment listFragment = (ListFragment) obj;
                ViewGroup viewGroup = listFragment.mList;
                viewGroup.focusableViewAvailable(viewGroup);
                return;
        }
    }

    public FragmentActionRunnable(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
