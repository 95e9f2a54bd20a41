/*
 * A single listener class that passes each animation frame to one of four static
 * MultiViewUpdateListener updaters, chosen by the mode fixed at construction. Modes 0 and 3 call
 * c, modes 1 and 2 call b, and modes 4 and 6 call a.
 */
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

public final class a implements MultiViewUpdateListener.Listener {
    // Selects which MultiViewUpdateListener update is applied
    public final int a;

    public a(int mode) {
        a = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation, View view) {
        // Mode 5 and any value outside 0 to 6 both fall through to d.
        switch (a) {
            case 0:
                MultiViewUpdateListener.c(animation, view);
                return;
            case 1:
                MultiViewUpdateListener.b(animation, view);
                return;
            case 2:
                MultiViewUpdateListener.b(animation, view);
                return;
            case 3:
                MultiViewUpdateListener.c(animation, view);
                return;
            case 4:
                MultiViewUpdateListener.a(animation, view);
                return;
            case 5:
                MultiViewUpdateListener.d(animation, view);
                return;
            case 6:
                MultiViewUpdateListener.a(animation, view);
                return;
            default:
                MultiViewUpdateListener.d(animation, view);
                return;
        }
    }
}
