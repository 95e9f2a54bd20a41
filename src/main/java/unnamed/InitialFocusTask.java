/*
 * Posted once GamesActivity's league list is laid out: selects and focuses the first league and
 * loads its matches.
 */
package unnamed;

import com.syrenor.neobox.ui.GamesActivity;

public final class InitialFocusTask implements Runnable {
    public final GamesActivity activity;
    public final int kind;

    public InitialFocusTask(GamesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.listLeagues.setSelection(0);
        activity.binding.listLeagues.requestFocus();
        activity.selectCategory(activity.categories.get(0));
    }
}
