/*
 * RecyclerView adapter of the series poster grids (SeriesListActivity, AnimesListActivity), the
 * series counterpart of MovieListAdapter: setSeries keeps the size of the full list in totalCount
 * and shows its first 24 entries; favourites are tracked by series id. Binding loads the cover,
 * builds the title with the year and the rating, and wires click (ItemClickListener kind 6) and
 * long click (LongClickHandler kind 1) to the bound series.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrenor.neobox.model.Series;
import com.xuidev.newbox.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SeriesAdapter extends RecyclerView.Adapter<SeriesViewHolder> {
    /** Size of the last full list passed to setSeries. */
    public int totalCount;
    public List items = Collections.emptyList();
    public Set favoriteIds = Collections.emptySet();
    public final Function1 onItemClick;
    public final Function2 onItemLongClick;
    public final Function2 onItemAction;
    public final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).override(160, 240)
            .placeholder(R.drawable.placeholder_poster).error(R.drawable.placeholder_poster);

    public SeriesAdapter(Function1 onItemClick, Function2 onItemLongClick, Function2 onItemAction) {
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onItemAction = onItemAction;
    }

    /** Keeps the count of the full list and shows at most its first 24 entries. */
    public final void setSeries(List list) {
        totalCount = list.size();
        items = CollectionsKt.take(list, 24);
        notifyDataSetChanged();
    }

    public final void setFavoriteIds(Set ids) {
        favoriteIds = ids;
        notifyDataSetChanged();
    }

    /** Marks or unmarks the series at position; out-of-range positions are ignored. */
    public final void setFavorite(int position, boolean favorite) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        int id = ((Series) items.get(position)).getSeriesId();
        favoriteIds = favorite ? SetsKt.plus(favoriteIds, id) : SetsKt.minus(favoriteIds, id);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeriesViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_programs, parent, false));
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        Series series = (Series) items.get(position);
        String cover = series.getCover();
        if (cover != null && cover.length() != 0) {
            Glide.with(holder.itemView.getContext()).load(cover).apply(requestOptions).into(holder.poster);
        } else {
            holder.poster.setImageResource(R.drawable.placeholder_poster);
        }
        String name = series.getName();
        String releaseDate = series.getReleaseDate();
        String year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
        holder.title.setText(year != null && year.length() != 0 ? name + " (" + year + ")" : name);
        String rating = series.getRating();
        Double value = rating != null ? StringsKt.toDoubleOrNull(rating) : null;
        if (value == null || value <= 0.0) {
            holder.rating.setVisibility(View.GONE);
        } else {
            holder.rating.setVisibility(View.VISIBLE);
            holder.rating.setText(String.format(Locale.getDefault(), "%.1f", value));
        }
        holder.badge.setVisibility(View.GONE);
        holder.subtitle.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new ItemClickListener(6, this, series));
        holder.itemView.setOnLongClickListener(new LongClickHandler(this, series, holder, 1));
    }
}
