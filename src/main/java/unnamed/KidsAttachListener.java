/*
 * Child-attach listener of KidsListActivity's category column (kind 0) and poster grid (kind 1), as
 * ChildAttachListener is for the movie and series lists: category rows get KidsKeyListener kind 2 (UP
 * on the first row to the favourites button, RIGHT to the grid), posters get KeyNavigationListener
 * 5 (LEFT on the first column back to the selected category).
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.KidsListActivity;

public final class KidsAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final KidsListActivity activity;
    public final int kind;

    public KidsAttachListener(KidsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChildViewAttachedToWindow(View view) {
        view.setOnKeyListener(kind == 0 ? new KidsKeyListener(activity, 2) : new KeyNavigationListener(5, activity, view));
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
