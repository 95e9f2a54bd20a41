/*
 * Tracks which ancestor of one view takes part in nested scrolling, keeping one parent slot for
 * touch scrolls (type 0) and one for non-touch scrolls (type 1). startNestedScroll walks up the
 * view tree and records the first ancestor that accepts. dispatchNestedPreScroll and
 * dispatchNestedScroll then send scroll deltas to that recorded parent, and stopNestedScroll
 * notifies it and clears the slot. Start must come before dispatching, because both dispatch
 * methods return false while the slot for that type is empty. Parents implementing
 * NestedScrollParent get calls for both types; any other parent is reached through
 * NestedParentCalls, and only for touch scrolls.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

public final class NestedScrollChildHelper {
    public final View view;
    /**
     * Gate for starting and dispatching; stopNestedScroll ignores it, so a parent recorded earlier
     * can still be stopped after this turns false.
     */
    public boolean nestedScrollEnabled;
    public ViewParent nestedParentTouch;
    public ViewParent nestedParentNonTouch;
    /**
     * Scratch pair for the dispatch methods when the caller passes no consumed array; created on
     * first use and reused after that.
     */
    public int[] tempConsumed;

    public NestedScrollChildHelper(View view) {
        this.view = view;
    }

    // type 0 is a touch scroll, type 1 a non-touch scroll
    public final ViewParent getNestedParent(int type) {
        switch (type) {
            case 1:
                return nestedParentNonTouch;
            case 0:
                return nestedParentTouch;
            default:
                return null;
        }
    }

    public final boolean hasNestedScrollParent(int type) {
        return getNestedParent(type) != null;
    }

    public final boolean startNestedScroll(int axes, int type) {
        // A scroll of this type is already running with a recorded parent, so the ancestor walk is
        // skipped and the same parent is kept.
        if (hasNestedScrollParent(type)) {
            return true;
        }
        if (nestedScrollEnabled) {
            View child = view;
            ViewParent p = child.getParent();
            // child always stays the helper's view, while target moves up to the direct child of p
            // on the path, so each ancestor is told which of its own children leads to the
            // scrolling view.
            View target = child;
            while (p != null) {
                boolean accepted = false;
                boolean isCompatViewParent = p instanceof androidx.core.view.NestedScrollingParent2;
                if (isCompatViewParent) {
                    accepted = ((androidx.core.view.NestedScrollingParent2) p).onStartNestedScroll(target, child, axes, type);
                } else if (type == 0) {
                    try {
                        accepted = androidx.core.view.ViewParentCompat.onStartNestedScroll(p, target, child, axes);
                    } catch (AbstractMethodError e) {
                        // If the parent lacks the method, the error is caught, accepted stays
                        // false and the walk moves on to the next ancestor.
                        Objects.toString(p);
                    }
                }
                if (accepted) {
                    // The parent is stored before onNestedScrollAccepted runs, so getNestedParent
                    // already returns it during that callback.
                    switch (type) {
                        case 1:
                            nestedParentNonTouch = p;
                            break;
                        case 0:
                            nestedParentTouch = p;
                            break;
                    }
                    if (isCompatViewParent) {
                        ((androidx.core.view.NestedScrollingParent2) p).onNestedScrollAccepted(target, child, axes, type);
                    } else if (type == 0) {
                        try {
                            androidx.core.view.ViewParentCompat.onNestedScrollAccepted(p, target, child, axes);
                        } catch (AbstractMethodError e) {
                            Objects.toString(p);
                        }
                    }
                    return true;
                }
                // Ancestors that are not Views can still accept, but they never become the target
                // handed to higher ancestors.
                if (p instanceof View) {
                    target = (View) p;
                }
                p = p.getParent();
            }
        }
        return false;
    }

    public final void stopNestedScroll(int type) {
        // With no recorded parent for this type the call does nothing, so calling stop twice is
        // harmless.
        ViewParent parent = getNestedParent(type);
        if (parent != null) {
            View child = view;
            if (parent instanceof androidx.core.view.NestedScrollingParent2) {
                ((androidx.core.view.NestedScrollingParent2) parent).onStopNestedScroll(child, type);
            } else if (type == 0) {
                try {
                    androidx.core.view.ViewParentCompat.onStopNestedScroll(parent, child);
                } catch (AbstractMethodError ae) {
                    Objects.toString(parent);
                }
            }
            // The slot is cleared after the parent is notified, whichever path handled the
            // notification.
            switch (type) {
                case 1:
                    nestedParentNonTouch = null;
                    break;
                case 0:
                    nestedParentTouch = null;
                    break;
            }
        }
    }

    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed,
                                               int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type,
                                               int[] consumed) {
        if (nestedScrollEnabled) {
            ViewParent parent = getNestedParent(type);
            if (parent == null) {
                return false;
            }
            // When all four deltas are zero the parent is not called, offsetInWindow is reset to
            // (0,0) and the method returns false.
            if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
                int startX = 0;
                int startY = 0;
                View child = view;
                // The view's window position is read before and after the parent scrolls, so the
                // difference reports how far the view moved. Example: (0,200) before and (0,150)
                // after leaves offsetInWindow at (0,-50).
                if (offsetInWindow != null) {
                    child.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                // Only the scratch array is zeroed here; a consumed array passed by the caller
                // keeps its values and is added to.
                if (consumed == null) {
                    if (tempConsumed == null) {
                        tempConsumed = new int[2];
                    }
                    consumed = tempConsumed;
                    consumed[0] = 0;
                    consumed[1] = 0;
                }
                if (parent instanceof androidx.core.view.NestedScrollingParent3) {
                    ((androidx.core.view.NestedScrollingParent3) parent).onNestedScroll(child, dxConsumed, dyConsumed,
                            dxUnconsumed, dyUnconsumed, type, consumed);
                } else {
                    // A parent that cannot report what it used is credited with the whole
                    // unconsumed distance. Example: dyUnconsumed 40 adds 40 to consumed[1].
                    consumed[0] += dxUnconsumed;
                    consumed[1] += dyUnconsumed;
                    if (parent instanceof androidx.core.view.NestedScrollingParent2) {
                        ((androidx.core.view.NestedScrollingParent2) parent).onNestedScroll(child, dxConsumed, dyConsumed,
                                dxUnconsumed, dyUnconsumed, type);
                    } else if (type == 0) {
                        try {
                            androidx.core.view.ViewParentCompat.onNestedScroll(parent, child, dxConsumed, dyConsumed,
                                    dxUnconsumed, dyUnconsumed);
                        } catch (AbstractMethodError e) {
                            Objects.toString(parent);
                        }
                    }
                }
                if (offsetInWindow != null) {
                    child.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // Returns true whenever a parent exists and any delta is non-zero, however much of
                // it was consumed.
                return true;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow,
                                                   int type) {
        if (nestedScrollEnabled) {
            ViewParent parent = getNestedParent(type);
            if (parent == null) {
                return false;
            }
            if (dx != 0 || dy != 0) {
                int startX = 0;
                int startY = 0;
                View child = view;
                if (offsetInWindow != null) {
                    child.getLocationInWindow(offsetInWindow);
                    startX = offsetInWindow[0];
                    startY = offsetInWindow[1];
                }
                if (consumed == null) {
                    if (tempConsumed == null) {
                        tempConsumed = new int[2];
                    }
                    consumed = tempConsumed;
                }
                // Unlike dispatchNestedScroll, the consumed array is always zeroed first, so the
                // result reflects only this parent's answer.
                consumed[0] = 0;
                consumed[1] = 0;
                if (parent instanceof androidx.core.view.NestedScrollingParent2) {
                    ((androidx.core.view.NestedScrollingParent2) parent).onNestedPreScroll(child, dx, dy, consumed, type);
                } else if (type == 0) {
                    try {
                        androidx.core.view.ViewParentCompat.onNestedPreScroll(parent, child, dx, dy, consumed);
                    } catch (AbstractMethodError e) {
                        Objects.toString(parent);
                    }
                }

                if (offsetInWindow != null) {
                    child.getLocationInWindow(offsetInWindow);
                    offsetInWindow[0] -= startX;
                    offsetInWindow[1] -= startY;
                }
                // Example: dy 30 with the parent taking 10 leaves consumed at (0,10) and returns
                // true; a parent that takes nothing gives false.
                return consumed[0] != 0 || consumed[1] != 0;
            } else if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
        }
        return false;
    }

    public final void dispatchNestedScrollVertical(int dyConsumed, int dyUnconsumed, int type,
                                                   int[] consumed) {
        // Vertical-only shorthand: both horizontal deltas are zero and no window offset is
        // measured.
        dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, null, type, consumed);
    }
}
