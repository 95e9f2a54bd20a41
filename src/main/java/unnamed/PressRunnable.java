/*
 * Runs one of two deferred touch actions for a ForwardingListener, chosen by kind. Kind 0 only
 * stops the host view's parent from intercepting touches. Any other kind performs the long-press
 * handoff: it cancels the view's own touch processing and marks the listener as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
    /**
     * 0 selects the parent-intercept branch; every other value, not just 1, selects the long-press
     * branch.
     */
    public final int kind;
    public final ForwardingListener host;

    public PressRunnable(final ForwardingListener host, final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ForwardingListener host = this.host;
        View hostView;
        switch (kind) {
            case 0:
                // Keep the parent from intercepting the touch stream.
                ViewParent parent = host.hostView.getParent();
                if (parent == null) {
                    return;
                }
                parent.requestDisallowInterceptTouchEvent(true);
                return;
            default:
                // Long press: cancel the view's own touch handling and start forwarding.
                host.cancelPendingCallbacks();
                hostView = host.hostView;
                // onForwardingStarted is evaluated last, so by short-circuiting it is called only
                // for an enabled view that is not long-clickable.
                if (hostView.isEnabled() && !hostView.isLongClickable() && host.onForwardingStarted()) {
                    hostView.getParent().requestDisallowInterceptTouchEvent(true);
                    long now = SystemClock.uptimeMillis();
                    // 3 is MotionEvent.ACTION_CANCEL
                    MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                    hostView.onTouchEvent(cancelEvent);
                    // The obtained event is recycled right after dispatch because nothing keeps a
                    // reference to it.
                    cancelEvent.recycle();
                    // Set only after the cancel event has been delivered; if any condition above
                    // fails, forwarding keeps its previous value.
                    host.forwarding = true;
                    return;
                }
                return;
        }
    }
}
