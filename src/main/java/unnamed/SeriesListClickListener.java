/*
 * Click listener of SeriesListActivity's buttons and keys, by kind: 0 the search button (opens the
 * search panel with an empty query and focuses the first key), 1 the favourites button (shows the
 * favourite series of the whole catalogue), 2 backspace, 3 the search key (runs the search), 4 the
 * "_" key (adds a space).
 */
package unnamed;

import android.view.ViewGroup;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syrenor.neobox.ui.SeriesListActivity;

import kotlin.text.StringsKt;

public final class SeriesListClickListener implements View.OnClickListener {
    public final SeriesListActivity activity;
    public final int kind;

    public SeriesListClickListener(SeriesListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SeriesListActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.binding.layoutSearch.setVisibility(View.VISIBLE);
                activity.searchQuery = "";
                activity.updateSearchLabel();
                // FOCUS_BLOCK_DESCENDANTS: the grids behind the panel can't take focus.
                activity.binding.layoutMainContent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                activity.binding.gridKeyboard.post(new FrameRunnable(21, activity));
                return;
            case 1:
                activity.showFavorites = true;
                activity.selectedCategoryId = null;
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(activity), (bridgeScope, bridgeCont) -> new SelectDefaultCategoryJob(activity).invoke(bridgeCont));
                return;
            case 2:
                if (activity.searchQuery.length() > 0) {
                    activity.searchQuery = StringsKt.dropLast(activity.searchQuery, 1);
                    activity.updateSearchLabel();
                    activity.loadSearchResults();
                }
                return;
            case 3:
                activity.loadSearchResults();
                return;
            default:
                activity.searchQuery = activity.searchQuery + ' ';
                activity.updateSearchLabel();
                activity.loadSearchResults();
        }
    }
}
