/*
 * RecyclerView adapter for a movie poster grid. setMovies keeps the full list and shows a first
 * page, and selection is tracked by stream ID. Both list and selection changes go through a diff,
 * and the diff is dispatched through AdapterListUpdateCallback into the item-change notifications.
 * Binding loads posters with shared image options, builds the title and rating text, and wires
 * click, long-click and focus handlers that capture the bound movie.
 */
package unnamed;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.Movie;
import com.xuidev.newbox.R;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class MovieListAdapter extends RecyclerView.Adapter {
    /**
     * Size of the last full list passed to setMovies, which may be larger than the number of rows
     * shown.
     */
    public int itemCount;
    /**
     * Rows actually displayed; getItemCount and binding both read this list, never filteredMovies.
     */
    public List movies;
    public List filteredMovies;
    public int pageSize;
    public final Function2 onContentClick;
    public final Function2 onContentLongClick;
    public final RequestOptions requestOptions;
    /**
     * Stream IDs, not positions, so a selection survives reordering as long as the movie stays on
     * the current page.
     */
    public Set selectedIds;
    public final Function1 onMovieAction;

    public MovieListAdapter(Function1 singleArgFunction, Function2 twoArgFunction, ContentActionFunction contentActionFunction) {
        this.movies = Collections.emptyList();
        this.selectedIds = Collections.emptySet();
        this.onMovieAction = singleArgFunction;
        this.onContentClick = contentActionFunction;
        this.onContentLongClick = twoArgFunction;
        this.filteredMovies = Collections.emptyList();
        this.pageSize = 24;
        // Posters are requested at 160x240 and use the same placeholder while loading and on
        // error, so a failed load looks the same as a missing cover.
        this.requestOptions = (RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).override(160, 240))
                .placeholder(R.drawable.placeholder_poster)).error(R.drawable.placeholder_poster);
    }

    public final void setSelected(int i9, boolean z9) {
        // Out-of-range positions are silently ignored rather than throwing.
        if (i9 < 0 || i9 >= this.movies.size()) {
            return;
        }
        Movie movie = (Movie) this.movies.get(i9);
        // A new set is built instead of mutating the old one, which matters because setSelectedIds
        // compares the old and new sets by equality.
        this.selectedIds = z9 ? SetsKt.plus(this.selectedIds, Integer.valueOf(movie.getStreamId())) : SetsKt.minus(this.selectedIds, Integer.valueOf(movie.getStreamId()));
        this.notifyItemChanged(i9);
    }

    public final void setSelectedIds(Set set) {
        if (Intrinsics.areEqual(this.selectedIds, set)) {
            return;
        }
        // Old and new lists are the same, and only the selection sets differ, so the diff reports
        // changes just for rows whose selected state flipped.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(this.movies, this.movies, this.selectedIds, set, 0), false);
        // The new set is stored before dispatching, so rows rebound by the notifications already
        // see their updated state.
        this.selectedIds = set;
        diff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    @Override
    public final int getItemCount() {
        return this.movies.size();
    }

    // Keeps the full list and shows at most the first 24 entries.
    public final void setMovies(List list) {
        this.filteredMovies = list;
        this.itemCount = list.size();
        int size = list.size();
        // For example, 30 movies give pageSize 24 and a first page of 24 items, while 10 movies
        // give pageSize 10 and all 10 items.
        if (24 <= size) {
            size = 24;
        }
        this.pageSize = size;
        List list2 = CollectionsKt.take(list, size);
        // The diff runs against the currently displayed page and keeps the current selection on
        // both sides, so only list differences are reported.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiffCallback(this.movies, list2, this.selectedIds, this.selectedIds, 0), false);
        this.movies = list2;
        diff.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        Movie movie = (Movie) this.movies.get(position);
        Context context = movieViewHolder.itemView.getContext();
        String cover = movie.getCover();
        // A null cover falls back to the stream icon; an empty cover string does not, and goes
        // straight to the placeholder below.
        if (cover == null) {
            cover = movie.getStreamIcon();
        }
        ImageView imageView = movieViewHolder.poster;
        if (cover != null && cover.length() != 0) {
            // Glide is used only when some non-empty URL exists; otherwise the placeholder is set
            // directly, which also replaces any image left on a recycled holder.
            Glide.with(context).load(cover).apply(this.requestOptions).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.placeholder_poster);
        }
        String name = movie.getName();
        if (name == null) {
            name = "Sem titulo";
        }
        String releaseDate = movie.getReleaseDate();
        // The year suffix uses the 4-character prefix from TextHelpers.prefix; if that prefix is
        // 2019, a title of Film becomes Film (2019). An absent or empty prefix leaves the title
        // unchanged.
        String prefix = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
        if (prefix != null && prefix.length() != 0) {
            name = name + " (" + prefix + ")";
        }
        TextView textView = movieViewHolder.title;
        textView.setText(name);
        String rating = movie.getRating();
        Double parseDouble = rating != null ? StringsKt.toDoubleOrNull(rating) : null;
        TextView textView2 = movieViewHolder.rating;
        // A missing, unparseable (null) or non-positive rating hides the view with GONE. Otherwise
        // one decimal is shown in the default locale, so 7.46 becomes 7.5.
        if (parseDouble == null || parseDouble.doubleValue() <= 0.0) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(String.format("%.1f", Arrays.copyOf(new Object[]{parseDouble}, 1)));
        }
        // Badge and subtitle are hidden on every bind, so these rows never show them.
        movieViewHolder.badge.setVisibility(View.GONE);
        movieViewHolder.subtitle.setVisibility(View.GONE);
        // Listeners are replaced on each bind so that they capture the movie now at this position
        // and not one from an earlier bind.
        movieViewHolder.itemView.setOnFocusChangeListener(new ItemFocusListener(this, movieViewHolder, movie, 0));
        movieViewHolder.itemView.setOnClickListener(new ItemClickListener(4, this, movie));
        movieViewHolder.itemView.setOnLongClickListener(new LongClickHandler(this, movie, movieViewHolder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view is inflated against the parent for its layout params but not attached, which
        // RecyclerView requires.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vod_programs, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new MovieViewHolder(view);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        super.onViewRecycled(movieViewHolder);
        RequestManager requestManager = Glide.with(movieViewHolder.itemView.getContext());
        requestManager.getClass();
        // Cancels any pending poster load for this holder, so a slow request cannot later draw a
        // stale image into a reused view.
        requestManager.clear(movieViewHolder.poster);
    }
}
