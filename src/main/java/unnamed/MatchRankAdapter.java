/*
 * League sidebar of MatchRankActivity (a ListView, rows item_league_sidebar): the league's icon
 * from logoUrls (league id to URL, filled by LoadMatchRanksJob) and its name. The row at
 * selectedIndex is shown selected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrenor.neobox.model.LeagueCategory;
import com.syrenor.neobox.ui.MatchRankActivity;
import com.xuidev.newbox.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MatchRankAdapter extends BaseAdapter {
    public final MatchRankActivity activity;
    /**
     * Starts as an empty immutable list so getCount is 0 before any leagues are assigned; it is
     * replaced as a whole, never added to in place.
     */
    public List<LeagueCategory> leagues = Collections.emptyList();
    /**
     * Defaults to 0, so the first row shows as selected until this changes; a new value reaches a
     * row only when getView runs for it again.
     */
    public int selectedIndex;
    public final Map<String, String> logoUrls = new LinkedHashMap<>();

    public MatchRankAdapter(MatchRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return leagues.size();
    }

    @Override
    public Object getItem(int position) {
        return leagues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow row order rather than the league.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ListView hands back recycled rows, so each field below is set on every call to clear
        // whatever the row showed before.
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_league_sidebar, parent, false);
        LeagueCategory league = leagues.get(position);
        ((TextView) view.findViewById(R.id.tv_league_name)).setText(league.getName());
        ImageView icon = view.findViewById(R.id.iv_league_icon);
        // A league with no logo entry, or an empty URL, gets the placeholder directly, which also
        // clears an icon left on a recycled row; a Glide load that fails shows that same
        // placeholder through error.
        String url = logoUrls.get(league.getId());
        if (url != null && !url.isEmpty()) {
            Glide.with(activity).load(url).error(R.drawable.ic_loading).into(icon);
        } else {
            icon.setImageResource(R.drawable.ic_loading);
        }
        // Set on every row, not only the selected one, so a recycled row that was selected does
        // not stay selected.
        view.setSelected(position == selectedIndex);
        return view;
    }
}
