/*
 * Spins a view continuously by animating its rotation from 0 to 360 degrees once per second, with
 * linear timing, repeating forever. stop cancels the animator and resets the rotation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public final class RotationSpinner {
    public ObjectAnimator animator;
    public boolean running;
    public final View view;

    public RotationSpinner(View view) {
        this.view = view;
    }

    public final void start() {
        // The running flag turns repeated start calls into no-ops, so only one animator ever runs.
        if (this.running) {
            return;
        }
        this.running = true;
        View view = this.view;
        view.setRotation(0.0f);
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ROTATION, 0.0f, 360.0f);
        ofFloat.setDuration(1000L);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.setRepeatCount(-1);
        ofFloat.setRepeatMode(1);
        ofFloat.start();
        this.animator = ofFloat;
    }

    public final void stop() {
        this.running = false;
        Animator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
        this.animator = null;
        // Resetting the rotation leaves the view upright even when it is cancelled mid-turn.
        this.view.setRotation(0.0f);
    }
}
