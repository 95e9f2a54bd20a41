/*
 * One long-click listener shared by three lists, where kind decides how the three captured objects
 * are read. Kinds 0 and 1 pass the movie or series and its adapter position to the adapter's
 * onItemLongClick callback. Any other kind treats them as a channel row, its player activity and
 * its adapter, and toggles that channel's favourite state in the activity's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.model.Movie;
import com.syrenor.neobox.model.Series;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;

public final class LongClickHandler implements View.OnLongClickListener {
	public final int kind;
	public final Object holder;
	public final Object item;
	public final Object itemHolder;

	public LongClickHandler(Object holder, Object item, Object itemHolder, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.item = item;
		this.itemHolder = itemHolder;
	}

	@Override
	public final boolean onLongClick(View v) {
        int kind = this.kind;
        boolean result = true;
        Object itemHolder = this.itemHolder;
        Object item = this.item;
        Object holder = this.holder;
        switch (kind) {
            case 0: {
                MovieListAdapter adapter = (MovieListAdapter) holder;
                Movie movie = (Movie) item;
                // The position is read at click time rather than bind time, so it reflects moves
                // made since binding; a -1 (no position) is passed on unchanged.
                Integer position = ((MovieViewHolder) itemHolder).getBindingAdapterPosition();
                adapter.onContentLongClick.invoke(movie, position);
                return true;
            }
            case 1: {
                SeriesAdapter adapter = (SeriesAdapter) holder;
                Series series = (Series) item;
                Integer position = ((SeriesViewHolder) itemHolder).getBindingAdapterPosition();
                adapter.onItemLongClick.invoke(series, position);
                return true;
            }
            default: {
                RecyclerView.ViewHolder viewHolder = (ChannelViewHolder) holder;
                FullscreenPlayerActivity activity = (FullscreenPlayerActivity) item;
                ChannelListAdapter2 adapter = (ChannelListAdapter2) itemHolder;
                int holderType = ChannelViewHolder.holderType;
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 means the row no longer has an adapter position; the click is then not
                // consumed and false is returned.
                if (bindingAdapterPosition != -1) {
                    Channel channel = (Channel) adapter.channels.get(bindingAdapterPosition);
                    // Toggle: add when the stream id is not yet in the set, remove otherwise
                    boolean favorite = !activity.favoriteStreamIds.contains(channel.getStreamId());
                    // The task receives the target state; for example, a stream id already in
                    // favoriteStreamIds yields false, meaning remove. refreshFavorites runs
                    // straight after the launch and does not wait for the task.
                    CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(activity), (bridgeScope, bridgeCont) -> FavoriteToggler2Kt.toggleFavorite(activity, channel, bridgeCont));
                    activity.refreshFavorites();
                } else {
                    result = false;
                }
                return result;
            }
        }
	}
}
