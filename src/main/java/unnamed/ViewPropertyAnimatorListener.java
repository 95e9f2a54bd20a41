/*
 * Listens to the move animation of one RecyclerView item. On cancel it snaps the view back to zero
 * translation on the axes that were moving. On end it detaches itself, reports the holder
 * finished, removes it from the animator's moveAnimations and asks the animator to dispatch
 * completion when everything is done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewPropertyAnimatorListener extends AnimatorListenerAdapter {

    public final View view;
    public final ViewPropertyAnimator animator;

    public final RecyclerItemAnimator itemAnimator;
    public final RecyclerView.ViewHolder holder;
    public final int resetTranslationX;
    public final int resetTranslationY;

    public ViewPropertyAnimatorListener(
            RecyclerItemAnimator itemAnimator,
            RecyclerView.ViewHolder holder,
            int resetTranslationX,
            View view,
            int resetTranslationY,
            ViewPropertyAnimator animator) {
        super();
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.resetTranslationX = resetTranslationX;
        this.view = view;
        this.resetTranslationY = resetTranslationY;
        this.animator = animator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int i = this.resetTranslationX;
        View view = this.view;

        // A nonzero resetTranslationX marks horizontal movement, so only then is X cleared;
        // resetTranslationY does the same for Y.
        if (i != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.resetTranslationY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // A ViewPropertyAnimator belongs to its view and is reused, so clearing the listener keeps
        // this instance from firing for later animations.
        this.animator.setListener(null);

        RecyclerItemAnimator itemAnimator = this.itemAnimator;

        RecyclerView.ViewHolder holder = this.holder;
        itemAnimator.dispatchAnimationFinished(holder);
        itemAnimator.moveAnimations.remove(holder);
        itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Has no effect beyond throwing if itemAnimator is null.
        this.itemAnimator.getClass();
    }
}
