/*
 * Measures a RecyclerView child's extent along one axis, margins included, for code that takes a
 * ViewBoundsCallback. Both methods read decorated bounds from the layout manager, so item
 * decoration insets count as part of the child.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewBoundsHelper implements ViewBoundsCallback {
    // 0 measures along the horizontal axis, anything else along the vertical axis.
    public final int orientation;
    public final RecyclerView.LayoutManager layoutManager;

    public ViewBoundsHelper(RecyclerView.LayoutManager layoutManager, int n) {
        this.orientation = n;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getChildEnd(View view) {
        int n = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (n) {
            case 0: {
                // The cast requires the child to carry RecyclerView.LayoutParams, as children
                // added by a RecyclerView do, and other params throw ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The end is the decorated edge pushed out by the trailing margin, e.g. a
                // decorated right of 200 with rightMargin 8 gives 208.
                return layoutManager.getDecoratedRight(view) + layoutParams.rightMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedBottom(view) + layoutParams.bottomMargin;
            }
        }
    }

    @Override
    public final int getChildStart(View view) {
        int n = this.orientation;
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        switch (n) {
            case 0: {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The start subtracts the leading margin, e.g. a decorated left of 40 with
                // leftMargin 8 gives 32, so end minus start spans both margins.
                return layoutManager.getDecoratedLeft(view) - layoutParams.leftMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return layoutManager.getDecoratedTop(view) - layoutParams.topMargin;
            }
        }
    }
}
