/*
 * Click handler that dispatches on a kind fixed at construction, using two stored objects and a
 * position. Kind 0 marks a hot category as selected in its adapter and reports it to the adapter's
 * listener. Kind 1 opens a season picker popup for a MediaDetailActivity. Any other kind handles a
 * pick from that popup: it closes the popup, shows the season name and loads that season's
 * episodes. Kind 1 passes the popup, the activity and the position on to SeasonPickerAdapter.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.databinding.ActivityMediaDetailBinding;
import com.syrenor.neobox.model.Season;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.model.SeriesInfo;
import com.syrenor.neobox.ui.MediaDetailActivity;
import com.xuidev.newbox.R;

import java.util.List;

public final class ClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;
    public final int position;

    /**
     * The position comes first in the argument list and the kind second, which is the reverse of
     * the field order.
     */
    public ClickListener(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.position = i;
    }

    /**
     * Shortcut constructor for kind 0, taking the adapter, the row position and the category.
     */
    public ClickListener(HotCategoryAdapter hotCategoryAdapter, int i, HotListCategory hotListCategory) {
        this.kind = 0;
        this.first = hotCategoryAdapter;
        this.position = i;
        this.second = hotListCategory;
    }

    /**
     * Kind 3, the Jogos tab's buttons: screen 0, 1 or 2 picks the activity to open.
     */
    public ClickListener(com.syrenor.neobox.ui.GamesFragment gamesFragment, int screen) {
        this.kind = 3;
        this.first = gamesFragment;
        this.position = screen;
        this.second = null;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityMediaDetailBinding binding = null;
        int i2 = this.position;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                HotCategoryAdapter hotCategoryAdapter = (HotCategoryAdapter) obj2;
                HotListCategory hotListCategory = (HotListCategory) obj;
                // The selection is stored before notifyDataSetChanged so that rebound rows see the
                // new index; the listener is notified last.
                hotCategoryAdapter.selectedIndex = i2;
                hotCategoryAdapter.notifyDataSetChanged();
                hotCategoryAdapter.listener.invoke(hotListCategory);
                return;
            case 1:
                MediaDetailActivity mediaDetailActivity2 = (MediaDetailActivity) obj2;
                List list = (List) obj;
                View inflate = LayoutInflater.from(mediaDetailActivity2).inflate(R.layout.pop_select_season, null);
                View findViewById = inflate.findViewById(R.id.rv_season_list);
                RecyclerView recyclerView = (RecyclerView) findViewById;
                // The popup is focusable and outside-touchable, with a surface-coloured
                // background, so touching outside it dismisses it.
                PopupWindow popupWindow3 = new PopupWindow(inflate, mediaDetailActivity2.getResources().getDimensionPixelSize(R.dimen._70sdp), -2, true);
                popupWindow3.setOutsideTouchable(true);
                popupWindow3.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mediaDetailActivity2, R.color.neobox_surface)));
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // The adapter receives the season list, the activity, this popup and the current
                // position.
                recyclerView.setAdapter(new FeaturedListAdapter(list, mediaDetailActivity2, popupWindow3));
                ActivityMediaDetailBinding activityMediaDetailBinding2 = mediaDetailActivity2.binding;
                // Requires the activity's binding to be set; if it is null, reading
                // btnSeasonDropdown throws a NullPointerException.
                popupWindow3.showAsDropDown((activityMediaDetailBinding2 != null ? activityMediaDetailBinding2 : binding).btnSeasonDropdown);
                return;
            case 3: {
                // The Jogos tab's buttons open the games-by-league (0), schedule (1) and
                // standings (2) screens.
                com.syrenor.neobox.ui.GamesFragment gamesFragment = (com.syrenor.neobox.ui.GamesFragment) obj2;
                Class<?> screen = i2 == 0 ? com.syrenor.neobox.ui.GamesActivity.class
                        : i2 == 1 ? com.syrenor.neobox.ui.MatchScheduleActivity.class : com.syrenor.neobox.ui.MatchRankActivity.class;
                gamesFragment.startActivity(new android.content.Intent(gamesFragment.requireContext(), screen));
                return;
            }
            default:
                PopupWindow popupWindow2 = (PopupWindow) obj2;
                MediaDetailActivity mediaDetailActivity = (MediaDetailActivity) obj;
                // Dismisses the picker first, then records the position as the selected season
                // index.
                popupWindow2.dismiss();
                mediaDetailActivity.selectedSeasonIndex = i2;
                Season orNull = (Season) CollectionsKt.getOrNull(mediaDetailActivity.seasonList, i2);
                ActivityMediaDetailBinding activityMediaDetailBinding = mediaDetailActivity.binding;
                TextView textView = (activityMediaDetailBinding == null ? null : activityMediaDetailBinding).tvSeasonSelected;
                String name;
                // Falls back to a 1-based label when the season or its name is missing, so
                // position 0 shows "Temporada 1".
                if (orNull == null || (name = orNull.getName()) == null) {
                    name = "Temporada " + (i2 + 1);
                }
                textView.setText(name);
                SeriesInfo seriesInfo = mediaDetailActivity.seriesInfo;
                // Episodes load only when seriesInfo, its season list, the season at this position
                // and the series all exist. The season number sent is the season's own number, not
                // the list position.
                if (seriesInfo != null) {
                    List<Season> seasons = seriesInfo.getSeasons();
                    if (seasons != null) {
                        Season orNull2 = (Season) CollectionsKt.getOrNull(seasons, i2);
                        if (orNull2 != null) {
                            int seasonNumber = orNull2.getSeasonNumber();
                            Series series = mediaDetailActivity.series;
                            if (series != null) {
                                int seriesId = series.getSeriesId();
                                // Starts LoadEpisodesCoroutine on the activity's lifecycle scope
                                // with the series id and the season number.
                                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(mediaDetailActivity), (bridgeScope, bridgeCont) -> LoadEpisodesCoroutineKt.loadEpisodesCoroutine(mediaDetailActivity, seriesId, seasonNumber, bridgeCont));
                            }
                        }
                    }
                }
                return;
        }
    }
}
