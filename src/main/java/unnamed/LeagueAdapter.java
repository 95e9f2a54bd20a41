/*
 * League list of GamesActivity (a ListView, rows item_match_category): the league's logo, from
 * logos (league id to URL, filled by loadLeagueCategories) or the category's own, and its name.
 * The row at selectedPosition is shown selected; updateSelection redraws only the visible rows'
 * state, so moving along the list keeps the ListView's own selection and focus.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syrenor.neobox.model.LeagueCategory;
import com.xuidev.newbox.R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LeagueAdapter extends BaseAdapter {
    public final Context context;
    public List<LeagueCategory> items = Collections.emptyList();
    public int selectedPosition;
    public final Map<String, String> logos = new LinkedHashMap<>();
    public ListView focusedView;

    public LeagueAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_match_category, parent, false);
        LeagueCategory category = items.get(position);
        ((TextView) view.findViewById(R.id.tv_league_name)).setText(category.getName());
        ImageView logo = view.findViewById(R.id.iv_league_logo);
        String url = logos.get(category.getId());
        if (url == null) {
            url = category.getLogoUrl();
        }
        if (url != null && !url.isEmpty()) {
            Glide.with(context).load(url).error(R.drawable.ic_loading).into(logo);
        } else {
            logo.setImageResource(R.drawable.ic_loading);
        }
        view.setSelected(position == selectedPosition);
        return view;
    }

    public void setFocusedView(ListView listView) {
        this.focusedView = listView;
        updateSelection(listView);
    }

    public void updateSelection(ListView listView) {
        int first = listView.getFirstVisiblePosition();
        for (int i = 0; i < listView.getChildCount(); i++) {
            listView.getChildAt(i).setSelected(first + i == selectedPosition);
        }
    }
}
