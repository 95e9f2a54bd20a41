/*
 * Touch delegate for a SearchView text field that forwards touches landing in a bounds rectangle
 * to the field. A down event inside the inner bounds starts tracking, and while tracking, moves,
 * ups and cancels are forwarded. An outer rectangle, grown by the system touch slop, decides
 * whether a moving finger still counts as on target. Forwarded coordinates are translated into the
 * field's own space.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.SearchView;

public final class TouchSlopDelegate extends TouchDelegate {
    public boolean touchActive;
    public final int touchSlop;
    public final Rect innerRect;
    public final Rect outerRect;
    public final Rect delegateRect;
    public final View delegateView;

    public TouchSlopDelegate(Rect bounds, Rect actualBounds, SearchView.SearchAutoComplete searchAutoComplete) {
        super(bounds, searchAutoComplete);
        this.touchSlop = ViewConfiguration.get(searchAutoComplete.getContext()).getScaledTouchSlop();
        this.innerRect = new Rect();
        this.outerRect = new Rect();
        this.delegateRect = new Rect();
        this.innerRect.set(bounds);
        this.outerRect.set(bounds);
        // Negative insets grow the rectangle by the touch slop on every side; with a slop of 16, a
        // 100 by 40 area becomes 132 by 72.
        this.outerRect.inset(-this.touchSlop, -this.touchSlop);
        this.delegateRect.set(actualBounds);
        this.delegateView = searchAutoComplete;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        int action = motionEvent.getAction();
        boolean dispatchTouchEvent = false;
        boolean sendToDelegate = true;
        boolean hit;
        // Action codes follow MotionEvent: 0 is down, 1 up, 2 move and 3 cancel. Any other action
        // is dropped.
        if (action != 0) {
            if (action != 1 && action != 2) {
                if (action != 3) {
                    hit = true;
                    sendToDelegate = false;
                } else {
                    // A cancel is forwarded only if a gesture was being tracked, and it ends
                    // tracking.
                    sendToDelegate = this.touchActive;
                    this.touchActive = false;
                    hit = true;
                }
            } else {
                sendToDelegate = this.touchActive;
                // Moving outside the slop area no longer counts as a hit
                hit = !(sendToDelegate && !this.outerRect.contains(x, y));
            }
        } else if (!this.innerRect.contains(x, y)) {
            hit = true;
            sendToDelegate = false;
        } else {
            this.touchActive = true;
            hit = true;
        }
        if (sendToDelegate) {
            Rect rect = this.delegateRect;
            View view = this.delegateView;
            float locationX;
            int locationY;
            // Once the finger leaves the slop area, hit is false, so the real offset coordinates
            // are sent and the field sees the touch outside its bounds.
            if (hit && !rect.contains(x, y)) {
                // Keep the event inside the delegate view by moving it to its center
                locationX = view.getWidth() / 2;
                locationY = view.getHeight() / 2;
            } else {
                locationX = x - rect.left;
                locationY = y - rect.top;
            }
            motionEvent.setLocation(locationX, locationY);
            dispatchTouchEvent = view.dispatchTouchEvent(motionEvent);
        }
        return dispatchTouchEvent;
    }
}
