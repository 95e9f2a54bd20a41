/*
 * Picks the transition a fragment operation should run and whether it may overlap with others, and
 * finds the implementation able to run a given transition object. The constructor reads everything
 * from operation.c, choosing the pop variant when calledOnPop is set.
 */
package unnamed;

import android.transition.Transition;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionState extends androidx.fragment.app.c {
    public final Object transition;
    public final boolean allowOverlap;
    public final Object sharedElementTransition;

    public FragmentTransitionState(
            final androidx.fragment.app.q operation,
            final OperationCancelSignal cancellationSignal,
            final boolean calledOnPop,
            final boolean sharedElementTransition
    ) {
        super(operation, cancellationSignal);
        final boolean allowOverlap;
        final Object transition;
        // When operation.a is 2, the reenter or enter transition is used along with the fragment's
        // own overlap flag. Any other value uses the return or exit transition, and overlap is
        // always true.
        if (operation.a == 2) {
            final Fragment fragment = operation.c;
            if (calledOnPop) {
                transition = fragment.getReenterTransition();
            } else {
                transition = fragment.getEnterTransition();
            }
            if (calledOnPop) {
                allowOverlap = fragment.getAllowReturnTransitionOverlap();
            } else {
                allowOverlap = fragment.getAllowEnterTransitionOverlap();
            }
        } else {
            final Fragment fragment = operation.c;
            if (calledOnPop) {
                transition = fragment.getReturnTransition();
            } else {
                transition = fragment.getExitTransition();
            }
            allowOverlap = true;
        }
        this.transition = transition;
        this.allowOverlap = allowOverlap;
        // Stays null unless the flag is true; on pop the return variant is taken, otherwise the
        // enter variant.
        this.sharedElementTransition = sharedElementTransition ?
                (calledOnPop ?
                        operation.c.getSharedElementReturnTransition() :
                        operation.c.getSharedElementEnterTransition()) :
                null;
    }

    /**
     * Null gives null, and a framework Transition gets the platform implementation. Anything else
     * needs a support implementation that canHandle it; otherwise an IllegalArgumentException
     * names the object and the fragment.
     */
    public final TransitionImpl resolveTransition(final Object obj) {
        if (obj == null) {
            return null;
        }
        final FrameworkTransitionImpl platformImpl = FragmentTransitions.stubImpl;
        if (obj instanceof Transition) {
            return platformImpl;
        }
        final TransitionImpl supportImpl = (TransitionImpl) FragmentTransitions.impl;
        if (supportImpl == null || !supportImpl.canHandle(obj)) {
            throw new IllegalArgumentException("Transition " + obj + " for fragment " + a.c + " is not a valid framework Transition or AndroidX Transition");
        }
        return supportImpl;
    }
}
