/*
 * AdapterView selection listener shared by four screens. The kind value decides which activity the
 * stored reference is cast to and which handler runs. Kind 0 moves a day adapter's highlight and
 * selects the matching day, kind 1 moves the league highlight, and kind 2 and any other value pass
 * the position to a category or date selector.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.syrenor.neobox.databinding.ActivityGamesBinding;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.ui.GamesActivity;
import com.syrenor.neobox.ui.MatchRankActivity;
import com.syrenor.neobox.ui.MatchScheduleActivity;
import com.syrenor.neobox.ui.views.FocusableListView;

public final class ItemSelectedDispatcher implements AdapterView.OnItemSelectedListener {
    public final AppCompatActivity activity;
    public final int kind;

    /**
     * The activity must match the kind (0 FullscreenPlayerActivity, 1 GamesActivity, 2
     * MatchRankActivity, otherwise MatchScheduleActivity), or the cast in onItemSelected throws
     * ClassCastException.
     */
    public ItemSelectedDispatcher(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        FocusableListView listView;
        int i2 = this.kind;
        ActivityGamesBinding activityGamesBinding = null;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i2) {
            case 0:
                FullscreenPlayerActivity fullscreenPlayerActivity = (FullscreenPlayerActivity) appCompatActivity;
                DayAdapter dayAdapter = fullscreenPlayerActivity.dayAdapter;
                if (dayAdapter == null) {
                    dayAdapter = null;
                }
                // The highlight moves and the whole list redraws even when the position has not
                // changed.
                dayAdapter.selectedPosition = i;
                dayAdapter.notifyDataSetChanged();
                DayAdapter dayAdapter2 = fullscreenPlayerActivity.dayAdapter;
                DayItem dayItem = (DayItem) CollectionsKt.getOrNull((dayAdapter2 != null ? dayAdapter2 : null).items, i);
                // When the lookup yields null, no day is selected, although the highlight above
                // has already moved.
                if (dayItem != null) {
                    fullscreenPlayerActivity.selectDay(dayItem);
                    return;
                }
                return;
            case 1:
                GamesActivity gamesActivity = (GamesActivity) appCompatActivity;
                LeagueAdapter leagueAdapter = gamesActivity.categoryAdapter;
                if (leagueAdapter == null) {
                    leagueAdapter = null;
                }
                ActivityGamesBinding activityGamesBinding2 = gamesActivity.binding;
                if (activityGamesBinding2 != null) {
                    activityGamesBinding = activityGamesBinding2;
                }
                listView = activityGamesBinding.listLeagues;
                // Out-of-range positions and reselecting the current one are ignored; with 5
                // items, position 5 or the current position changes nothing, while position 2
                // updates the highlight and refreshes listView.
                if (i >= 0 && i < leagueAdapter.items.size() && i != leagueAdapter.selectedPosition) {
                    leagueAdapter.selectedPosition = i;
                    leagueAdapter.updateSelection(listView);
                    return;
                }
                return;
            case 2:
                ((MatchRankActivity) appCompatActivity).selectCategory(i);
                return;
            default:
                ((MatchScheduleActivity) appCompatActivity).selectDate(i);
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
