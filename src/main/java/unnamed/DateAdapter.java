/*
 * List adapter of the schedule's date strip (item_match_date): each row shows the day as dd/MM
 * and its short weekday in Portuguese. The row at selectedPosition is marked selected; the
 * activity moves selectedPosition and redraws the list when the user picks another day.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xuidev.newbox.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DateAdapter extends BaseAdapter {
    public final Context context;
    public final List<Date> dates;
    public int selectedPosition;
    public final SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
    public final SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", new Locale("pt", "BR"));

    public DateAdapter(Context context, List<Date> dates, int selectedPosition) {
        this.context = context;
        this.dates = dates;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return dates.size();
    }

    @Override
    public Object getItem(int position) {
        return dates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_match_date, parent, false);
        Date date = dates.get(position);
        ((TextView) view.findViewById(R.id.tv_date)).setText(dayFormat.format(date));
        ((TextView) view.findViewById(R.id.tv_weekday)).setText(weekdayFormat.format(date).toUpperCase(Locale.ROOT));
        view.setSelected(position == selectedPosition);
        return view;
    }
}
