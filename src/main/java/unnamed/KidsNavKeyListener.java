/*
 * Key listener of the kids tab's featured and preview cards: the down half of D-pad up
 * (ACTION_DOWN, keycode 19) moves the focus back to the tab_kids tab of the hosting activity and
 * is consumed, even when no tab is found; every other key is left to the framework. The index
 * names the card and does not change the rule.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.syrenor.neobox.ui.KidsFragment;
import com.xuidev.newbox.R;

public final class KidsNavKeyListener implements View.OnKeyListener {
    public final KidsFragment fragment;
    public final int index;

    public KidsNavKeyListener(KidsFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != 0 || keyCode != 19) {
            return false;
        }
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            View tab = activity.findViewById(R.id.tab_kids);
            if (tab != null) {
                tab.requestFocus();
            }
        }
        return true;
    }
}
