/*
 * Posted on the fullscreen player's channel list once its rows are set: kind 1 moves the list to
 * one row (the starting channel) and gives it the focus while the list is on screen (a hidden list
 * holding the focus would keep the remote's keys from the picture); any other kind only moves it
 * there.
 */
package unnamed;

import com.syrenor.neobox.ui.FullscreenPlayerActivity;

public final class SearchFocusListener implements Runnable {
    public final FullscreenPlayerActivity activity;
    public final int index;
    public final int kind;

    public SearchFocusListener(FullscreenPlayerActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.binding == null) return;
        activity.binding.listChannels.setSelectedPosition(index);
        if (kind == 1 && activity.binding.listChannels.isShown()) {
            activity.binding.listChannels.requestFocus();
        }
    }
}
