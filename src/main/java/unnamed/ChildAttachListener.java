/*
 * Child-attach listener of MoviesListActivity's and SeriesListActivity's category column (kind 0)
 * and poster grid (kind 1): gives every attached row its D-pad key listener. Category rows get the
 * column's (KeyNavListener kind 2 / SeriesListKeyListener kind 2: UP on the first row to the
 * favourites button, RIGHT to the grid); posters get KeyNavigationListener (6 movies, 7 series:
 * LEFT on the first column back to the selected category).
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.MoviesListActivity;
import com.syrenor.neobox.ui.SeriesListActivity;

public final class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final Object activity;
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
        if (activity instanceof MoviesListActivity) {
            MoviesListActivity movies = (MoviesListActivity) activity;
            view.setOnKeyListener(kind == 0 ? new KeyNavListener(movies, 2) : new KeyNavigationListener(6, movies, view));
        } else {
            SeriesListActivity series = (SeriesListActivity) activity;
            view.setOnKeyListener(kind == 0 ? new SeriesListKeyListener(series, 2) : new KeyNavigationListener(7, series, view));
        }
    }

    @Override
    public final void onChildViewDetachedFromWindow(View view) {
    }
}
