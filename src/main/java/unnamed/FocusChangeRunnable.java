/*
 * Posted by ControlsFocusListener (kinds 7 and above) so that it runs once a focus change of the
 * fullscreen player's menu has settled. Variant 0 keeps the selected category marked in the
 * category list while the focus is in the channel list; variant 1 re-marks the menu tab that now
 * holds the focus.
 */
package unnamed;

import com.syrenor.neobox.ui.FullscreenPlayerActivity;

public final class FocusChangeRunnable implements Runnable {
    public final FullscreenPlayerActivity activity;
    public final boolean hasFocus;
    public final int variant;

    public FocusChangeRunnable(FullscreenPlayerActivity activity, boolean hasFocus, int variant) {
        this.activity = activity;
        this.hasFocus = hasFocus;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (variant == 0 && activity.categoryAdapter != null) {
            activity.categoryAdapter.setHighlighted(activity.binding.listMenuCategories, hasFocus);
        }
        activity.refreshFocus();
    }
}
