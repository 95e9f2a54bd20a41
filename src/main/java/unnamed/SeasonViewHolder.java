/*
 * Holds the views of one row of the season picker (item_select_season): the season name, the
 * check mark shown on the selected season, and the row itself, which takes the click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class SeasonViewHolder extends RecyclerView.ViewHolder {
    public final TextView seasonName;
    public final ImageView selectedIcon;
    public final View rowView;

    public SeasonViewHolder(View view) {
        super(view);
        this.seasonName = (TextView) view.findViewById(R.id.tv_season_name);
        this.selectedIcon = (ImageView) view.findViewById(R.id.iv_selected);
        this.rowView = view;
    }
}
