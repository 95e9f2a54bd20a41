/*
 * Row holder of the series grids (SeriesAdapter) on item_vod_programs: poster, title, rating,
 * subtitle (update date) and the 4K badge.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class SeriesViewHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;
    public final TextView title;
    public final TextView rating;
    public final TextView subtitle;
    public final ImageView badge;

    public SeriesViewHolder(View view) {
        super(view);
        poster = view.findViewById(R.id.iv_poster);
        title = view.findViewById(R.id.tv_name);
        rating = view.findViewById(R.id.tv_score);
        subtitle = view.findViewById(R.id.tv_update);
        badge = view.findViewById(R.id.iv_4k_tag);
    }
}
