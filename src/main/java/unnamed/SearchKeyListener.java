/*
 * Click handler for one on-screen search key. It appends its character to the search text of one
 * of four list activities. The index picks the activity class: 0 anime, 1 kids, 2 movies, anything
 * else series. The activity passed in must be that class, or the cast throws ClassCastException.
 * Each branch appends the character, refreshes the shown query and then reapplies the filter. For
 * example, a query of "ab" and the key 'c' gives "abc". The filter then runs against "abc".
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syrenor.neobox.ui.AnimesListActivity;
import com.syrenor.neobox.ui.KidsListActivity;
import com.syrenor.neobox.ui.MoviesListActivity;
import com.syrenor.neobox.ui.SeriesListActivity;

public final class SearchKeyListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final char character;
    public final int index;

    @Override
    public final void onClick(View view) {
        char c = this.character;
        AppCompatActivity activity = this.activity;
        switch (this.index) {
            case 0:
                AnimesListActivity animesListActivity = (AnimesListActivity) activity;
                animesListActivity.searchQuery = animesListActivity.searchQuery + c;
                // The display is refreshed before filtering, so the new text shows even if
                // filtering takes time.
                animesListActivity.updateSearchHint();
                animesListActivity.updateSearchResults();
                return;
            case 1:
                KidsListActivity kidsListActivity = (KidsListActivity) activity;
                kidsListActivity.searchQuery = kidsListActivity.searchQuery + c;
                kidsListActivity.updateSearchHint();
                kidsListActivity.filterBySearch();
                return;
            case 2:
                MoviesListActivity moviesListActivity = (MoviesListActivity) activity;
                moviesListActivity.searchQuery = moviesListActivity.searchQuery + c;
                moviesListActivity.updateSearchHint();
                moviesListActivity.applySearch();
                return;
            default:
                SeriesListActivity seriesListActivity = (SeriesListActivity) activity;
                seriesListActivity.searchQuery = seriesListActivity.searchQuery + c;
                seriesListActivity.updateSearchLabel();
                seriesListActivity.loadSearchResults();
                return;
        }
    }

    public SearchKeyListener(AppCompatActivity appCompatActivity, char c, int i) {
        this.index = i;
        this.activity = appCompatActivity;
        this.character = c;
    }
}
