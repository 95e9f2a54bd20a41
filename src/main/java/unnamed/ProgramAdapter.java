/*
 * Adapter of the player's EPG guide list (listEpgPrograms, item_epg_program): time span and title
 * of each program row; the status icon shows for programs that play by timeshift or air now.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xuidev.newbox.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fills item_epg_program rows from a list of ChannelCallback entries; setItems swaps the whole
 * list and redraws, and getView reuses a recycled row or inflates a new one before filling it.
 */
public final class ProgramAdapter extends BaseAdapter {
    public List<ChannelCallback> items = new ArrayList<>();

    public void setItems(List<ChannelCallback> items) {
        // The given list is stored as is, and the view redraws for all rows.
        this.items = items;
        notifyDataSetChanged();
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
        // Row ids are just positions, so they change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_program, parent, false);
        ChannelCallback item = items.get(position);
        // start and end are seconds, hence the factor 1000: start 3600 becomes 3 600 000 ms, shown
        // as 01:00 on a device in UTC.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        ((TextView) view.findViewById(R.id.tv_time)).setText(
                format.format(new Date(item.start * 1000)) + " - " + format.format(new Date(item.end * 1000)));
        ((TextView) view.findViewById(R.id.tv_content)).setText(item.title);
        // INVISIBLE, unlike GONE, keeps the icon's space in every row.
        view.findViewById(R.id.iv_status).setVisibility(item.live || item.playingNow ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
