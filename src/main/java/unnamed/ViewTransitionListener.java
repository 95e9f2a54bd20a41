/*
 * Finishes a view's animated transition. It releases the view from the container, optionally
 * reapplies state to it, then signals completion.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View transitioningView;
    public final boolean visibleAtEnd;
    public final androidx.fragment.app.q fragment;
    public final ManagerFragment onEnd;

    public ViewTransitionListener(ViewGroup viewGroup, View view, boolean z, androidx.fragment.app.q qVar, ManagerFragment managerFragment) {
        this.container = viewGroup;
        this.transitioningView = view;
        this.visibleAtEnd = z;
        this.fragment = qVar;
        this.onEnd = managerFragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // endViewTransition runs first so the container stops holding the view before its state
        // changes.
        this.container.endViewTransition(this.transitioningView);
        if (this.visibleAtEnd) {
            Util2.applyState(this.fragment.a, this.transitioningView);
        }
        // Completion always runs, whether or not visibleAtEnd was set.
        this.onEnd.complete();
    }
}
