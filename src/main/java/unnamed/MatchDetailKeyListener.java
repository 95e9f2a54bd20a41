/*
 * Handles arrow keys on one tab of MatchDetailActivity, where position is that tab's index in the
 * activity's tabViews list. Left and right move focus to the neighbouring tab, and down moves it
 * into the ranking list. Returning true consumes the key, while false lets default handling run.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.syrenor.neobox.databinding.ActivityMatchDetailBinding;
import com.syrenor.neobox.ui.MatchDetailActivity;

import java.util.List;

public final class MatchDetailKeyListener implements View.OnKeyListener {
    public final int position;
    public final MatchDetailActivity activity;

    public MatchDetailKeyListener(int position, MatchDetailActivity activity) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only key presses are handled; the matching release events return false.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        int i = this.position;
        MatchDetailActivity activity = this.activity;
        View targetView;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down is taken only on tab 3 while recyclerRanking is visible (0). Otherwise it
                // falls through to return false.
                if (activity.selectedTab != 3) {
                    break;
                }
                ActivityMatchDetailBinding binding = activity.binding;
                if (((binding == null ? null : binding).recyclerRanking.getVisibility() == 0)) {
                    ActivityMatchDetailBinding binding2 = activity.binding;
                    targetView = (binding2 != null ? binding2 : null).recyclerRanking;
                } else break;
                targetView.requestFocus();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // On the first tab, left is not consumed, so focus handling stays with the system.
                if (i > 0) {
                    List tabList = activity.tabViews;
                    ((TextView) (tabList != null ? tabList : null).get(i - 1)).requestFocus();
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                List tabList = activity.tabViews;
                // With four tabs, position 3 gives 3 < 3, which is false, so right on the last tab
                // is not consumed.
                if (i < (tabList == null ? null : tabList).size() - 1) {
                    List tabList2 = activity.tabViews;
                    if (tabList2 == null) {
                        tabList2 = null;
                    }
                    ((TextView) tabList2.get(i + 1)).requestFocus();
                    return true;
                }
                break;
        }
        return false;
    }
}
