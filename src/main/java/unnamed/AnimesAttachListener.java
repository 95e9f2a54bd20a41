/*
 * Child-attach listener of AnimesListActivity's category column (kind 0) and poster grid (kind 1),
 * as ChildAttachListener is for the movie and series lists: while nothing on the screen holds
 * focus, the selected category's row (column) or the first poster (grid) takes it when attached.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.AnimesListActivity;

public final class AnimesAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final AnimesListActivity activity;
    public final int kind;

    public AnimesAttachListener(AnimesListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        if (activity.getCurrentFocus() != null) {
            return;
        }
        if (kind == 0 && ((RecyclerView) view.getParent()).getChildAdapterPosition(view) != activity.categoryAdapter.selectedPosition) {
            return;
        }
        view.requestFocus();
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
