/*
 * Key listener for views in an animes fragment that sends focus to the tab_animes view when the
 * D-pad up key is pressed. The mode given at construction picks a branch of the switch, and every
 * branch applies the same rule.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrenor.neobox.ui.AnimesFragment;
import com.xuidev.newbox.R;

public final class AnimesKeyListener implements View.OnKeyListener {
    public final int mode;
    public final AnimesFragment fragment;

    public AnimesKeyListener(AnimesFragment animesFragment, int mode) {
        this.mode = mode;
        this.fragment = animesFragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int mode = this.mode;
        boolean handled = false;
        Fragment fragment = this.fragment;
        // ACTION_DOWN of KEYCODE_DPAD_UP moves the focus back to the animes tab
        switch (mode) {
            case 0: {
                // Only the down half is matched, so the up event of the same key, and every other
                // key, returns false and the framework handles it as usual.
                if (event.getAction() == 0 && keyCode == 19) {
                    // getActivity() is null once the fragment is detached, and findViewById
                    // returns null when the layout has no such view; either case skips the focus
                    // move.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        View tab = activity.findViewById(R.id.tab_animes);
                        if (tab != null) {
                            tab.requestFocus();
                        }
                    }
                    // Set even when no tab was found, so the key is consumed either way and the
                    // default upward focus search never runs.
                    handled = true;
                }
                return handled;
            }
            case 1: {
                if (event.getAction() == 0 && keyCode == 19) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        View tab = activity.findViewById(R.id.tab_animes);
                        if (tab != null) {
                            tab.requestFocus();
                        }
                    }
                    handled = true;
                }
                return handled;
            }
            default: {
                if (event.getAction() == 0 && keyCode == 19) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        View tab = activity.findViewById(R.id.tab_animes);
                        if (tab != null) {
                            tab.requestFocus();
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
