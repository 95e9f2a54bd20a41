/*
 * Adapter of the player's reminders list (layout_schedule_panel's listScheduledPrograms, rows
 * item_scheduled_program): the program title, then its time label and channel, of each saved
 * reminder (PlayerHelper). A click on a row offers to cancel that reminder
 * (FullscreenItemClickListener).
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

public final class FeedsAdapter4 extends BaseAdapter {
    public List<ChannelState> items = new ArrayList<>();

    public void setItems(List<ChannelState> items) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scheduled_program, parent, false);
        ChannelState item = items.get(position);
        ((TextView) view.findViewById(R.id.tv_content)).setText(item.programTitle);
        ((TextView) view.findViewById(R.id.tv_time_channel)).setText(item.timeLabel + " - " + item.channelName);
        return view;
    }
}
