/*
 * Click listener of MoviesListActivity's buttons, by kind: 0 the keyboard's last key (the
 * backspace: drops the query's last letter), 1 the search button (opens the search panel with an
 * empty query and focuses the first key), 2 the favourites button (shows the favourite movies of
 * the whole catalogue), 3 to 5 the Filmes / Series / Kids tabs of the search panel.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syrenor.neobox.ui.MoviesListActivity;

import kotlin.text.StringsKt;

public final class ButtonClickListener implements View.OnClickListener {
    public final MoviesListActivity activity;
    public final int kind;

    public ButtonClickListener(MoviesListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MoviesListActivity activity = this.activity;
        switch (kind) {
            case 0:
                if (activity.searchQuery.length() > 0) {
                    activity.searchQuery = StringsKt.dropLast(activity.searchQuery, 1);
                    activity.updateSearchHint();
                    activity.applySearch();
                }
                return;
            case 1:
                activity.binding.layoutSearch.setVisibility(View.VISIBLE);
                activity.searchQuery = "";
                activity.updateSearchHint();
                // FOCUS_BLOCK_DESCENDANTS: the grids behind the panel can't take focus.
                activity.binding.layoutMainContent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                activity.binding.gridKeyboard.post(new FrameRunnable(18, activity));
                return;
            case 2:
                activity.showFavorites = true;
                activity.selectedCategoryId = null;
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(activity), (bridgeScope, bridgeCont) -> LoadMoviesTaskKt.loadMovies(activity, bridgeCont));
                return;
            default:
                activity.setTabSelected(kind - 3);
        }
    }
}
