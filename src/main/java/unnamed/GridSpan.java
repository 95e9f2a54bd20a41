/*
 * Tracks the child views of one span of a StaggeredGridLayoutManager in layout order. Start and
 * end lines are computed lazily from the first and last views through the manager's c field and
 * then cached. Integer.MIN_VALUE marks a line as not yet computed, and clear resets both lines.
 * The visibility and focus searches walk the same list and reverse their scan when the manager's h
 * flag is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class GridSpan {
    public final StaggeredGridLayoutManager layoutManager;
    /**
     * Integer.MIN_VALUE means not computed; the getters fill it on first use.
     */
    public int startLine = Integer.MIN_VALUE;
    public int endLine = Integer.MIN_VALUE;
    public final ArrayList views = new ArrayList();
    public int deviceOffset = 0;
    public final int spanIndex;

    public GridSpan(StaggeredGridLayoutManager staggeredGridLayoutManager, int spanIndex) {
        this.spanIndex = spanIndex;
        this.layoutManager = staggeredGridLayoutManager;
    }

    /**
     * Requires a non-empty views list, since get(size - 1) throws on an empty one; getEndLine
     * checks this first.
     */
    public final void calculateEndLine() {
        ArrayList arrayList = this.views;
        View view = (View) arrayList.get(arrayList.size() - 1);
        ListLayoutParams listLayoutParams = (ListLayoutParams) view.getLayoutParams();
        this.endLine = this.layoutManager.c.b(view);
        // Its only effect is a NullPointerException when the view has no layout params.
        listLayoutParams.getClass();
    }

    public final void clear() {
        this.views.clear();
        this.startLine = Integer.MIN_VALUE;
        this.endLine = Integer.MIN_VALUE;
        this.deviceOffset = 0;
    }

    /**
     * With h set the scan runs from the last view down, otherwise from the first view up;
     * findLastVisible uses the opposite order.
     */
    public final int findFirstVisible() {
        int findVisiblePosition;
        boolean reversed = this.layoutManager.h;
        ArrayList arrayList = this.views;
        if (reversed) {
            findVisiblePosition = findVisiblePosition(arrayList.size() - 1, -1);
        } else {
            findVisiblePosition = findVisiblePosition(0, arrayList.size());
        }
        return findVisiblePosition;
    }

    public final int findLastVisible() {
        int findVisiblePosition;
        boolean reversed = this.layoutManager.h;
        ArrayList arrayList = this.views;
        if (reversed) {
            findVisiblePosition = findVisiblePosition(0, arrayList.size());
        } else {
            findVisiblePosition = findVisiblePosition(arrayList.size() - 1, -1);
        }
        return findVisiblePosition;
    }

    /**
     * Walks from from toward to, excluding to, and returns the adapter position of the first view
     * that overlaps the range from c.h() to c.f() without lying wholly inside it; if there is none
     * it returns -1. For example, with that range at 0 to 100, a child at 50 to 150 is returned
     * and one at 10 to 90 is passed over.
     */
    public final int findVisiblePosition(int from, int to) {
        boolean ascending;
        boolean startsBeforeEnd;
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        int start = staggeredGridLayoutManager.c.h();
        int end = staggeredGridLayoutManager.c.f();
        if (to > from) {
            ascending = true;
        } else {
            ascending = false;
        }
        // An empty list makes from equal to to, so the loop is skipped and -1 is returned.
        while (from != to) {
            View view = (View) this.views.get(from);
            int childStart = staggeredGridLayoutManager.c.e(view);
            int childEnd = staggeredGridLayoutManager.c.b(view);
            boolean endsAfterStart = false;
            if (childStart <= end) {
                startsBeforeEnd = true;
            } else {
                startsBeforeEnd = false;
            }
            if (childEnd >= start) {
                endsAfterStart = true;
            }
            if (startsBeforeEnd && endsAfterStart && (childStart < start || childEnd > end)) {
                return staggeredGridLayoutManager.getPosition(view);
            }
            if (ascending) {
                from++;
            } else {
                from--;
            }
        }
        return -1;
    }

    /**
     * Returns the cached line, the given default for an empty span, or a freshly computed end
     * line.
     */
    public final int getEndLine(int defaultValue) {
        int line = this.endLine;
        if (line != Integer.MIN_VALUE) {
            return line;
        }
        if (this.views.size() == 0) {
            return defaultValue;
        }
        calculateEndLine();
        return this.endLine;
    }

    /**
     * Scans from the list start when direction is -1, otherwise from its end, and keeps the last
     * view that has a focusable and lies on the expected side of referencePosition, stopping at
     * the first view that fails. For example, with h unset, direction -1, positions 2, 5 and 9 and
     * reference 7, views 2 and 5 pass, 9 stops the scan, and the view at 5 is returned. If the
     * first view fails, null is returned.
     */
    public final View findFocusable(int referencePosition, int direction) {
        View view = null;
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        ArrayList arrayList = this.views;
        if (direction == -1) {
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                View candidate = (View) arrayList.get(index);
                if ((!staggeredGridLayoutManager.h || staggeredGridLayoutManager.getPosition(candidate) > referencePosition)
                        && (staggeredGridLayoutManager.h
                                || staggeredGridLayoutManager.getPosition(candidate) < referencePosition)
                        && candidate.hasFocusable()) {
                    view = candidate;
                } else {
                    return view;
                }
            }
            return view;
        }
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            View candidate = (View) arrayList.get(index);
            if ((!staggeredGridLayoutManager.h || staggeredGridLayoutManager.getPosition(candidate) < referencePosition)
                    && (staggeredGridLayoutManager.h
                            || staggeredGridLayoutManager.getPosition(candidate) > referencePosition)
                    && candidate.hasFocusable()) {
                view = candidate;
            } else {
                return view;
            }
        }
        return view;
    }

    /**
     * Computes the start line from the first view through c.e and caches it, mirroring getEndLine.
     */
    public final int getStartLine(int defaultValue) {
        int line = this.startLine;
        if (line != Integer.MIN_VALUE) {
            return line;
        }
        if (this.views.size() == 0) {
            return defaultValue;
        }
        View view = (View) this.views.get(0);
        ListLayoutParams listLayoutParams = (ListLayoutParams) view.getLayoutParams();
        this.startLine = this.layoutManager.c.e(view);
        listLayoutParams.getClass();
        return this.startLine;
    }
}
