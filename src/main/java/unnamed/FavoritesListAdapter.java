/*
 * Grid adapter of FavoritesActivity: movies and series in one list, each on an item_vod_programs
 * card with its cover and name. A click opens the detail screen with the movie or series; in edit
 * mode (the Editar button) a click removes the item from the favourites instead and reloads the
 * list.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.ui.FavoritesActivity;
import com.syrenor.neobox.ui.MediaDetailActivity;
import com.xuidev.newbox.R;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class FavoritesListAdapter extends RecyclerView.Adapter<MovieViewHolder> {
    public final FavoritesActivity activity;
    public List items = Collections.emptyList();
    public boolean editMode;

    public FavoritesListAdapter(FavoritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vod_programs, parent, false));
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        Object item = items.get(position);
        String name;
        String cover;
        if (item instanceof Movie) {
            Movie movie = (Movie) item;
            name = movie.getName();
            cover = movie.getCover() != null ? movie.getCover() : movie.getStreamIcon();
        } else {
            Series series = (Series) item;
            name = series.getName();
            cover = series.getCover();
        }
        holder.title.setText(name);
        if (cover != null && cover.length() != 0) {
            Glide.with(holder.itemView.getContext()).load(cover).placeholder(R.drawable.placeholder_poster).into(holder.poster);
        } else {
            holder.poster.setImageResource(R.drawable.placeholder_poster);
        }
        holder.rating.setVisibility(View.GONE);
        holder.subtitle.setVisibility(View.GONE);
        holder.badge.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if (editMode) {
                removeFavorite(item);
                return;
            }
            Intent intent = new Intent(activity, MediaDetailActivity.class);
            intent.putExtra(item instanceof Movie ? "movie" : "series", (android.os.Parcelable) item);
            activity.startActivity(intent);
        });
    }

    /** Drops the item's id from its favourites set in FavoritesStore and reloads the list. */
    private void removeFavorite(Object item) {
        FavoritesStore store = activity.favoritesAdapter;
        if (item instanceof Movie) {
            Set<Integer> ids = store.getFavorites();
            ids.remove(((Movie) item).getStreamId());
            store.prefs.edit().putString(store.favoritesKey, store.gson.toJson(ids)).apply();
        } else {
            Set<Integer> ids = store.getSeriesFavorites();
            ids.remove(((Series) item).getSeriesId());
            store.prefs.edit().putString(store.seriesFavoritesKey, store.gson.toJson(ids)).apply();
        }
        activity.loadFavorites();
    }
}
