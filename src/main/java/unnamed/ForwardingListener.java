/*
 * Touch listener that turns a drag out of its host view into a gesture sent to a popup's list.
 * While idle it tracks a touch on the host. Once the pointer leaves the view's bounds plus touch
 * slop, a subclass may start forwarding. From then on each event is shifted into the list's
 * coordinates and passed on, until the list declines it or the gesture ends.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class ForwardingListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public int activePointerId;
    public PressRunnable longPressRunnable;
    public PressRunnable tapRunnable;
    public final float touchSlop;
    public final View hostView;
    public final int[] tempLocation = new int[2];
    public final int tapTimeout = ViewConfiguration.getTapTimeout();
    public boolean forwarding;
    /**
     * This is the midpoint of the long-press and tap timeouts: 400 ms and 100 ms give 250 ms. It
     * depends on tapTimeout being declared above, because field initializers run in order.
     */
    public final int longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;

    public ForwardingListener(View view) {
        this.hostView = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public final void cancelPendingCallbacks() {
        PressRunnable tapRunnable = this.tapRunnable;
        View view = this.hostView;
        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
        PressRunnable longPressRunnable = this.longPressRunnable;
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
    }

    /**
     * Returns true whether or not a popup was showing, so onTouch always ends forwarding after a
     * failed forward.
     */
    public boolean dismissPopup() {
        ShowablePopup popup = getPopup();
        if (popup == null || !popup.isShowing()) {
            return true;
        }
        popup.dismiss();
        return true;
    }

    public abstract ShowablePopup getPopup();

    public abstract boolean onForwardingStarted();

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Forgets the pointer and the forwarding flag so a reattached view starts from idle; only
        // the delayed runnable in longPressRunnable is removed here.
        this.forwarding = false;
        this.activePointerId = -1;
        PressRunnable longPressRunnable = this.longPressRunnable;
        if (longPressRunnable != null) {
            this.hostView.removeCallbacks(longPressRunnable);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean wasForwarding = this.forwarding;
        View view = this.hostView;
        boolean forwarding;
        if (wasForwarding) {
            ShowablePopup popup = getPopup();
            if (popup != null && popup.isShowing()) {
                PopupListView listView = popup.getListView();
                if (listView != null && listView.isShown()) {
                    // translate the event into the popup list's coordinates
                    MotionEvent obtainNoHistory = MotionEvent.obtainNoHistory(event);
                    // The copy is shifted by the host's screen position and then back by the
                    // list's, turning host-local coordinates into list-local ones; tempLocation
                    // serves both lookups and the original event is never modified.
                    int[] location = this.tempLocation;
                    view.getLocationOnScreen(location);
                    obtainNoHistory.offsetLocation(location[0], location[1]);
                    listView.getLocationOnScreen(location);
                    obtainNoHistory.offsetLocation(-location[0], -location[1]);
                    boolean handled = listView.onForwardedEvent(obtainNoHistory, this.activePointerId);
                    obtainNoHistory.recycle();
                    int actionMasked = event.getActionMasked();
                    // keep forwarding until ACTION_UP or ACTION_CANCEL
                    if (handled && actionMasked != 1 && actionMasked != 3) {
                        this.forwarding = true;
                        return true;
                    }
                }
            }
            // Reached when the popup is gone, its list is hidden, the list declined the event, or
            // the gesture ended with up or cancel.
            forwarding = !dismissPopup();
        } else {
            forwarding = false;
            if (view.isEnabled()) {
                int actionMasked = event.getActionMasked();
                // Action codes are 0 down, 1 up, 2 move and 3 cancel; both up and cancel drop the
                // pending runnables.
                if (actionMasked != 0) {
                    if (actionMasked != 1) {
                        if (actionMasked == 2) {
                            int findPointerIndex = event.findPointerIndex(this.activePointerId);
                            if (findPointerIndex >= 0) {
                                float x = event.getX(findPointerIndex);
                                float y = event.getY(findPointerIndex);
                                // The allowed area is the view's local bounds grown by slop on
                                // every side: with width 200 and slop 8, x of -8 or 207 is inside
                                // and 208 is outside.
                                float slop = this.touchSlop;
                                float minimum = -slop;
                                // the pointer left the view (plus touch slop)
                                if (!(x >= minimum) || !(y >= minimum)
                                        || !(x < view.getRight() - view.getLeft() + slop)
                                        || !(y < view.getBottom() - view.getTop() + slop)) {
                                    cancelPendingCallbacks();
                                    // Stops ancestors from intercepting the rest of the gesture
                                    // once the drag has left the view.
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    if (onForwardingStarted()) {
                                        forwarding = true;
                                    }
                                }
                            }
                        } else if (actionMasked == 3) {
                            cancelPendingCallbacks();
                        }
                    } else {
                        cancelPendingCallbacks();
                    }
                } else {
                    // Pointer 0 of the down event is the one later moves look up and forwarded
                    // events carry.
                    this.activePointerId = event.getPointerId(0);
                    if (this.longPressRunnable == null) {
                        this.longPressRunnable = new PressRunnable(this, 0);
                    }
                    // Each runnable is created once and reused. The one built with code 0 fires
                    // after tapTimeout, and the one with code 1 after the midpoint timeout, unless
                    // cancelPendingCallbacks removes them first.
                    view.postDelayed(this.longPressRunnable, this.tapTimeout);
                    if (this.tapRunnable == null) {
                        this.tapRunnable = new PressRunnable(this, 1);
                    }
                    view.postDelayed(this.tapRunnable, this.longPressTimeout);
                }
            }
            if (forwarding) {
                // cancel the gesture on the host view now that the popup takes over
                long uptimeMillis = SystemClock.uptimeMillis();
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view.onTouchEvent(obtain);
                obtain.recycle();
            }
        }
        this.forwarding = forwarding;
        // The event counts as consumed while forwarding, including the event that ends it.
        return forwarding || wasForwarding;
    }
}
