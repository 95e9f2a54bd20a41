/*
 * Child attach listener of the Jogos tab's match list: each row attached or detached updates
 * the down-arrow scroll hint (GamesFragment.updateScrollHint).
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.ui.GamesFragment;

public final class MatchListAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final int kind;
    public final GamesFragment fragment;

    public MatchListAttachListener(int kind, GamesFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        GamesFragment.updateScrollHint(fragment);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        GamesFragment.updateScrollHint(fragment);
    }
}
