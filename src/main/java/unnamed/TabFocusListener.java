/*
 * A tab that is selected as soon as the remote's focus reaches it: kind 0 the home tabs
 * (MainActivity), kind 1 the match detail tabs (MatchDetailActivity).
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.ui.MatchDetailActivity;

public final class TabFocusListener implements View.OnFocusChangeListener {
    public final Object activity;
    public final int index;
    public final int kind;

    public TabFocusListener(Object activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        if (this.kind == 0) {
            ((MainActivity) activity).selectTab(index);
        } else {
            ((MatchDetailActivity) activity).selectTab(index);
        }
    }
}
