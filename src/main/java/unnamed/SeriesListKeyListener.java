/*
 * Key listener for the series list screen that steers D-pad focus between the activity's views,
 * with the int given at construction choosing which set of rules applies. Only key-down events
 * (action 0) are acted on. Returning true consumes the press, so Android's default focus search
 * does not also move focus. The binding and category adapter are read from the activity on every
 * press, so they follow its current state.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.syrenor.neobox.databinding.ActivitySeriesListBinding;
import com.syrenor.neobox.ui.SeriesListActivity;

public final class SeriesListKeyListener implements View.OnKeyListener {

    public final SeriesListActivity activity;
    /**
     * Picks the branch in onKey: 0 and 1 have their own rules, and every other value falls to the
     * default branch.
     */
    public final int mode;

    public SeriesListKeyListener(SeriesListActivity seriesListActivity, int i) {
        this.mode = i;
        this.activity = seriesListActivity;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        boolean z;
        int i2 = this.mode;
        ActivitySeriesListBinding activitySeriesListBinding = null;
        SeriesListActivity seriesListActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = SeriesListActivity.FLAG_NONE;
                // Keycode 20 is DPAD_DOWN; pressing down here jumps straight to the favorites
                // button instead of the view Android would pick.
                if (keyEvent.getAction() == 0 && i == 20) {
                    ActivitySeriesListBinding activitySeriesListBinding2 = seriesListActivity.binding;
                    if (activitySeriesListBinding2 != null) {
                        activitySeriesListBinding = activitySeriesListBinding2;
                    }
                    activitySeriesListBinding.btnFavorites.requestFocus();
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 1:
                int i4 = SeriesListActivity.FLAG_NONE;
                if (keyEvent.getAction() == 0) {
                    // Keycode 19 is DPAD_UP and goes to the search button, while DPAD_DOWN (20)
                    // asks the activity to scroll to its selected category.
                    if (i == 19) {
                        ActivitySeriesListBinding activitySeriesListBinding3 = seriesListActivity.binding;
                        if (activitySeriesListBinding3 != null) {
                            activitySeriesListBinding = activitySeriesListBinding3;
                        }
                        activitySeriesListBinding.btnSearch.requestFocus();
                        return true;
                    } else if (i == 20) {
                        seriesListActivity.scrollToSelectedCategory();
                        return true;
                    }
                }
                return false;
            default:
                ActivitySeriesListBinding activitySeriesListBinding4 = null;
                // Key-up and other actions are never consumed, so only the press itself causes a
                // move.
                if (keyEvent.getAction() != 0) {
                    return false;
                }
                if (i != 19) {
                    // DPAD_LEFT (21) is consumed with no action, which keeps focus from leaving to
                    // the left; DPAD_RIGHT (22) moves focus to the series grid.
                    if (i != 21) {
                        if (i != 22) {
                            return false;
                        }
                        ActivitySeriesListBinding activitySeriesListBinding5 = seriesListActivity.binding;
                        if (activitySeriesListBinding5 != null) {
                            activitySeriesListBinding4 = activitySeriesListBinding5;
                        }
                        activitySeriesListBinding4.recyclerSeries.requestFocus();
                    } else {
                        return true;
                    }
                } else if (seriesListActivity.categoryAdapter.viewMode == 0) {
                    ActivitySeriesListBinding activitySeriesListBinding6 = seriesListActivity.binding;
                    if (activitySeriesListBinding6 != null) {
                        activitySeriesListBinding4 = activitySeriesListBinding6;
                    }
                    activitySeriesListBinding4.btnFavorites.requestFocus();
                } else {
                    return false;
                }
                return true;
        }
    }
}
