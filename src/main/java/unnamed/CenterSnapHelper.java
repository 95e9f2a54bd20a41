/*
 * Snaps RecyclerView scrolling so that the item whose center is nearest the center of the visible
 * area comes to rest exactly centered. After a drag, findSnapView picks that child and
 * calculateDistanceToFinalSnap gives the pixel offset needed to center it. After a fling,
 * findTargetSnapPosition chooses an adapter position from the sign of the velocity. Orientation
 * helpers are cached and rebuilt only when a different LayoutManager is passed. Vertical scrolling
 * wins when a manager scrolls both ways.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends SnapHelperBase {
    /**
     * The result is positive when the child's center lies past the container's center. Example:
     * start 100 and measurement 200 give a child center of 200. Padding 0 and total space 300 give
     * a container center of 150. The result is 50, so scrolling forward 50 px centers the child.
     */
    public static int getDistanceFromCenter(View child, BaseOrientationHelper helper) {
        int start = helper.getDecoratedStart(child);
        int center = start + (helper.getDecoratedMeasurement(child) / 2);
        return center - (helper.getStartAfterPadding() + (helper.getTotalSpace() / 2));
    }

    public OrientationHelperImpl horizontalHelper;
    public OrientationHelperImpl verticalHelper;

    /**
     * Linear scan over the attached children only. The strict less-than keeps the first child on a
     * tie, and the method returns null when nothing is attached.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, BaseOrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        View closestView = null;
        if (childCount == 0) {
            return null;
        }

        int center = helper.getStartAfterPadding() + (helper.getTotalSpace() / 2);
        int minDistance = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child) + (helper.getDecoratedMeasurement(child) / 2);
            int dist = Math.abs(childCenter - center);
            if (dist < minDistance) {
                minDistance = dist;
                closestView = child;
            }
        }
        return closestView;
    }

    public final BaseOrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // The cache is keyed by LayoutManager identity; switching managers replaces the helper
        // instead of reusing stale measurements.
        if (this.horizontalHelper == null || this.horizontalHelper.layoutManager != layoutManager) {
            this.horizontalHelper = new OrientationHelperImpl(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    public final BaseOrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper == null || this.verticalHelper.layoutManager != layoutManager) {
            this.verticalHelper = new OrientationHelperImpl(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Index 0 holds the x distance and index 1 the y distance; an axis the manager cannot
        // scroll stays at 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = getDistanceFromCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = getDistanceFromCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    @Override
    public final RecyclerView.SmoothScroller createScroller(RecyclerView.LayoutManager layoutManager) {
        // Only managers that can compute a scroll vector get a snap scroller; all others get none.
        if (!(layoutManager instanceof VectorLayoutManager)) {
            return null;
        }
        return new SnapScroller(this, mRecyclerView.getContext(), 0);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        } else {
            return null;
        }
    }

    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        BaseOrientationHelper helper;
        int targetPos;
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            // -1 means no snap target.
            return -1;
        }
        if (layoutManager.canScrollVertically()) {
            helper = getVerticalHelper(layoutManager);
        } else if (layoutManager.canScrollHorizontally()) {
            helper = getHorizontalHelper(layoutManager);
        } else {
            helper = null;
        }
        if (helper == null) {
            return -1;
        }
        // Tracks two candidates: the nearest child at or before center (largest non-positive
        // distance) and the nearest at or after it (smallest non-negative). A child exactly
        // centered, at distance 0, fills both.
        int minDistanceBefore = Integer.MIN_VALUE;
        int minDistanceAfter = Integer.MAX_VALUE;
        int childCount = layoutManager.getChildCount();
        View closestChildBeforeCenter = null;
        View closestChildAfterCenter = null;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            if (child != null) {
                int distance = getDistanceFromCenter(child, helper);
                if (distance <= 0 && distance > minDistanceBefore) {
                    minDistanceBefore = distance;
                    closestChildBeforeCenter = child;
                }
                if (distance >= 0 && distance < minDistanceAfter) {
                    minDistanceAfter = distance;
                    closestChildAfterCenter = child;
                }
            }
        }
        // Positive velocity means forward. The velocityX component is used whenever the manager
        // can scroll horizontally.
        boolean forwardDirection = layoutManager.canScrollHorizontally() ? velocityX > 0 : velocityY > 0;
        // A forward fling snaps to the nearest child at or after center.
        if (forwardDirection && closestChildAfterCenter != null) {
            return layoutManager.getPosition(closestChildAfterCenter);
        }
        // This branch runs when the preferred side has no child: forward with nothing after
        // center, or backward with nothing before. It then steps one position from the child on
        // the other side.
        if (forwardDirection || closestChildBeforeCenter == null) {
            View target = forwardDirection ? closestChildBeforeCenter : closestChildAfterCenter;
            if (target == null) {
                return -1;
            }
            int pos = layoutManager.getPosition(target);
            int lastItem = layoutManager.getItemCount() - 1;
            // A negative scroll vector towards the last item means the layout runs in reverse
            boolean reverseLayout = false;
            if (layoutManager instanceof VectorLayoutManager) {
                PointF vectorForEnd = ((VectorLayoutManager) layoutManager).computeScrollVectorForPosition(lastItem);
                if (vectorForEnd != null && (vectorForEnd.x < 0.0f || vectorForEnd.y < 0.0f)) {
                    reverseLayout = true;
                }
            }
            // Example: a forward fling in a normal layout (reverseLayout false) gives pos + 1, and
            // a backward one gives pos - 1. A reversed layout swaps the two.
            if (reverseLayout == forwardDirection) {
                targetPos = pos - 1;
            } else {
                targetPos = pos + 1;
            }
            // Stepping past either end of the adapter yields -1 instead of an invalid position.
            if (targetPos >= 0 && targetPos < itemCount) {
                return targetPos;
            }
            return -1;
        }
        // A backward fling snaps to the nearest child at or before center.
        return layoutManager.getPosition(closestChildBeforeCenter);
    }
}
