/*
 * Click listener of KidsListActivity's buttons and keys, by kind: 0 the search button (opens the
 * search panel with an empty query and focuses the first key), 1 the favourites button (shows the
 * favourite kids movies), 2 to 4 the Filmes / Series / Kids tabs of the search panel, 5 backspace,
 * 6 the search key (runs the search), 7 the "_" key (adds a space).
 */
package unnamed;

import android.view.ViewGroup;
import android.view.View;

import com.syrenor.neobox.ui.KidsListActivity;

import kotlin.text.StringsKt;

public final class KidsClickListener implements View.OnClickListener {
    public final KidsListActivity activity;
    public final int kind;

    public KidsClickListener(KidsListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        KidsListActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.binding.layoutSearch.setVisibility(View.VISIBLE);
                activity.searchQuery = "";
                activity.updateSearchHint();
                // FOCUS_BLOCK_DESCENDANTS: the grids behind the panel can't take focus.
                activity.binding.layoutMainContent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                activity.binding.gridKeyboard.post(new FrameRunnable(13, activity));
                return;
            case 1:
                activity.showFavorites = true;
                activity.selectedCategoryId = null;
                activity.applyMovieFilter();
                activity.updateTitle();
                return;
            case 2:
            case 3:
            case 4:
                activity.updateTabSelection(kind - 2);
                return;
            case 5:
                if (activity.searchQuery.length() > 0) {
                    activity.searchQuery = StringsKt.dropLast(activity.searchQuery, 1);
                    activity.updateSearchHint();
                    activity.filterBySearch();
                }
                return;
            case 6:
                activity.filterBySearch();
                return;
            default:
                activity.searchQuery = activity.searchQuery + ' ';
                activity.updateSearchHint();
                activity.filterBySearch();
        }
    }
}
