/*
 * Routes clicks on the anime list screen to one of five actions chosen by the int given at
 * construction. 0 opens the on-screen search, 1 shows only favorites, 2 deletes the last query
 * character, 3 refreshes results, and any other value appends a space. Each action changes the
 * activity's search or filter fields and then calls its update methods, so the hint, results or
 * title follow the new state.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.text.StringsKt;
import android.view.View;

import com.syrenor.neobox.databinding.ActivityAnimesListBinding;
import com.syrenor.neobox.ui.AnimesListActivity;

public final class AnimesListClickListener implements View.OnClickListener {
    public final int action;
    public final AnimesListActivity activity;

    public AnimesListClickListener(AnimesListActivity animesListActivity, int i) {
        this.action = i;
        this.activity = animesListActivity;
    }

    @Override
    public final void onClick(View view) {
        AnimesListActivity animesListActivity = this.activity;
        ActivityAnimesListBinding activityAnimesListBinding = null;
        switch (this.action) {
            case 0:
                ActivityAnimesListBinding activityAnimesListBinding2 = animesListActivity.binding;
                if (activityAnimesListBinding2 == null) {
                    activityAnimesListBinding2 = null;
                }
                activityAnimesListBinding2.layoutSearch.setVisibility(View.VISIBLE);
                // Opening search always starts from an empty query, so the hint is refreshed right
                // after the reset.
                animesListActivity.searchQuery = "";
                animesListActivity.updateSearchHint();
                ActivityAnimesListBinding activityAnimesListBinding3 = animesListActivity.binding;
                if (activityAnimesListBinding3 == null) {
                    activityAnimesListBinding3 = null;
                }
                activityAnimesListBinding3.layoutMainContent.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                ActivityAnimesListBinding activityAnimesListBinding4 = animesListActivity.binding;
                if (activityAnimesListBinding4 != null) {
                    activityAnimesListBinding = activityAnimesListBinding4;
                }
                // The FrameRunnable is queued on the keyboard grid's handler instead of running at
                // once.
                activityAnimesListBinding.gridKeyboard.post(new FrameRunnable(9, animesListActivity));
                return;
            case 1:
                animesListActivity.showFavoritesOnly = true;
                // Choosing favorites drops any category selection before the filters are
                // reapplied.
                animesListActivity.selectedCategoryId = null;
                animesListActivity.applyFilters();
                animesListActivity.updateTitle();
                return;
            case 2:
                // An empty query is left as it is, so repeated deletes do nothing and skip the
                // updates.
                if (animesListActivity.searchQuery.length() > 0) {
                    animesListActivity.searchQuery = StringsKt.dropLast(animesListActivity.searchQuery, 1);
                    animesListActivity.updateSearchHint();
                    animesListActivity.updateSearchResults();
                    return;
                }
                return;
            case 3:
                int i = AnimesListActivity.ZERO;
                animesListActivity.updateSearchResults();
                return;
            default:
                // Appends a single space, e.g. the query "one" becomes "one " before the hint and
                // results update.
                animesListActivity.searchQuery = new StringBuilder().append(animesListActivity.searchQuery).append(' ').toString();
                animesListActivity.updateSearchHint();
                animesListActivity.updateSearchResults();
                return;
        }
    }
}
