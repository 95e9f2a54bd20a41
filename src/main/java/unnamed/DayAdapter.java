/*
 * Adapter of the player's EPG date list (listEpgDates, item_epg_date): date and weekday of each
 * DayItem; the row at selectedPosition is shown selected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner writes selectedPosition directly, so a change shows only after the list redraws.
 */
public final class DayAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list. A null list passed in makes getCount throw.
     */
    public List<DayItem> items = new ArrayList<>();
    /**
     * Starts at 0, so the first row shows as selected until the caller sets it. A value out of
     * range marks no row.
     */
    public int selectedPosition;

    public DayAdapter(List<DayItem> items) {
        this.items = items;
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
        // Recycled rows are reused. Inflating against parent without attaching gives the row the
        // parent's layout params.
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_date, parent, false);
        DayItem day = items.get(position);
        ((TextView) view.findViewById(R.id.tv_date)).setText(day.date);
        ((TextView) view.findViewById(R.id.tv_weekday)).setText(day.weekday);
        // This is set on every bind because a recycled row keeps the selected state of the day it
        // last showed.
        view.setSelected(position == selectedPosition);
        return view;
    }
}
