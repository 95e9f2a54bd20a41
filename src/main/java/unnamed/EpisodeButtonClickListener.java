/*
 * A tab clicked with the remote: kind 1 selects a home tab (MainActivity), kind 2 a match detail
 * tab (MatchDetailActivity).
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.ui.MatchDetailActivity;

public final class EpisodeButtonClickListener implements View.OnClickListener {
    public final Object activity;
    public final int index;
    public final int kind;

    public EpisodeButtonClickListener(Object activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            ((MainActivity) activity).selectTab(index);
        } else {
            ((MatchDetailActivity) activity).selectTab(index);
        }
    }
}
