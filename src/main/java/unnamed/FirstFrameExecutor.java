/*
 * Executor that runs a submitted task on the next draw of the activity's decor view.
 * startListening registers it as a draw listener once; execute stores the task and forces a
 * redraw, or posts a FrameRunnable for the next animation frame when not listening. onDraw runs
 * the stored task and stops listening once the activity is fully drawn, or, with nothing stored,
 * after a deadline set 10 seconds after construction. The listener is removed in run, posted to
 * the view, because ViewTreeObserver does not allow removing a draw listener from inside onDraw.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;

public final class FirstFrameExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    public final long deadlineMs;
    public boolean listeningForDraw;
    public Runnable pendingRunnable;

    public FirstFrameExecutor(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        // Measured on the uptime clock, so time spent in deep sleep does not count toward the
        // 10000 ms.
        this.deadlineMs = SystemClock.uptimeMillis() + 10000;
    }

    public final void startListening(View view) {
        if (this.listeningForDraw) {
            return;
        }
        this.listeningForDraw = true;
        view.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Only one task is held; a second execute before the next draw replaces the first, which
        // then never runs.
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.listeningForDraw) {
            // invalidate may only be called on the UI thread, so other threads use postInvalidate
            // instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new FrameRunnable(1, this));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        boolean z;
        Runnable runnable = this.pendingRunnable;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            // The flag is read under its own lock; while it is false, the listener stays attached
            // for later tasks.
            z = this.activity.getFullyDrawnReporter().isFullyDrawnReported();
            if (!z) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.deadlineMs) {
            return;
        }
        this.listeningForDraw = false;
        this.activity.getWindow().getDecorView().post(this);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
