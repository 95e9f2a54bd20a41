/*
 * Child-attach listener of the category column (kind 0) and the poster grid (kind 1) of
 * MoviesListActivity and SeriesListActivity. While nothing on the screen holds focus, the first
 * attached row that can take it gets it: in the category column only the selected category's row,
 * in the grid any poster. Once something is focused the listener does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.MoviesListActivity;
import com.syrenor.neobox.ui.SeriesListActivity;

public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final Activity activity;
    public final int kind;

    public ChildAttachListener(MoviesListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public ChildAttachListener(SeriesListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        if (activity.getCurrentFocus() != null) {
            return;
        }
        if (kind == 0) {
            RecyclerView list = (RecyclerView) view.getParent();
            int position = list.getChildAdapterPosition(view);
            int selected = activity instanceof MoviesListActivity
                    ? ((MoviesListActivity) activity).categoryAdapter.selectedIndex
                    : ((SeriesListActivity) activity).categoryAdapter.selectedPosition;
            if (position != selected) {
                return;
            }
        }
        view.requestFocus();
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
