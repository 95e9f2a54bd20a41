/*
 * Item click listener of the sports league lists: kind 0 (GamesActivity) loads the clicked
 * league through GamesClickHandler kind 0; kind 1 (MatchRankActivity) selects the clicked
 * league's standings.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrenor.neobox.ui.GamesActivity;
import com.syrenor.neobox.ui.MatchRankActivity;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ListItemClickListener(AppCompatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 0) {
            GamesActivity games = (GamesActivity) activity;
            new GamesClickHandler(games, 0).invoke(games.categories.get(position));
        } else {
            ((MatchRankActivity) activity).selectCategory(position);
        }
    }
}
