/*
 * Focus listener of the movie grid cells (MovieListAdapter): the focused poster grows a little and
 * the adapter's focus callback gets the movie and its position; losing focus shrinks it back.
 */
package unnamed;

import android.view.View;

import com.syrenor.neobox.model.Movie;

public final class ItemFocusListener implements View.OnFocusChangeListener {
    public final MovieListAdapter adapter;
    public final MovieViewHolder holder;
    public final Movie movie;
    public final int kind;

    public ItemFocusListener(MovieListAdapter adapter, MovieViewHolder holder, Movie movie, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.movie = movie;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.08f : 1.0f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
        if (hasFocus) {
            adapter.onContentClick.invoke(movie, holder.getBindingAdapterPosition());
        }
    }
}
