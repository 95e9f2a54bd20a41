/*
 * Shows a list of channels as RecyclerView rows, filling each row with a logo, number, name,
 * favorite marker and archive marker, and styling it by selection and focus. A row counts as
 * selected when its stream id equals selectedStreamId. That field starts at -1, so no row matches
 * until setSelectedStreamId runs, and that call refreshes only the old and new rows.
 * focusedPosition defaults to 0, so until it changes the first row draws with the focused
 * background.
 */
package unnamed;

import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import java.util.Objects;
import android.view.LayoutInflater;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syrenor.neobox.model.Channel;
import com.xuidev.newbox.R;

import java.util.List;
import java.util.Set;

public final class ChannelListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public List<Channel> channels;
    public Set<Integer> favoriteIds;
    public final Function1 itemActions;
    public final Function1 focusActions;
    public final Handler mainHandler;

    public int selectedStreamId;
    public int focusedPosition;

    public ChannelListAdapter(
            final List<Channel> channels,
            final Set<Integer> favoriteIds,
            final Function1<Channel, kotlin.Unit> itemActions,
            final Function1 focusActions
    ) {
        this.channels = channels;
        this.favoriteIds = favoriteIds;
        this.itemActions = itemActions;
        this.focusActions = focusActions;
        this.selectedStreamId = -1;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, final int position) {
        final ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        bind(holder, channels.get(position), position);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_main, parent, false);
        Objects.requireNonNull(view);
        return new ChannelViewHolder(view);
    }

    /**
     * Both rows are looked up before the field changes, because the old row can only be found by
     * the previous id. For example, moving from id 5 at row 2 to id 9 at row 7 rebinds rows 2 and
     * 7. An id not in the list skips its side, and an unchanged id does nothing.
     */
    public void setSelectedStreamId(final int streamId) {
        if (selectedStreamId != streamId) {
            final int oldPosition = findPositionByStreamId(selectedStreamId);
            final int newPosition = findPositionByStreamId(streamId);
            selectedStreamId = streamId;
            if (oldPosition >= 0) notifyItemChanged(oldPosition);
            if (newPosition >= 0) notifyItemChanged(newPosition);
        }
    }

    /** Shows another channel list (LiveFragment's category filter). */
    public void setChannels(final List<Channel> channels) {
        this.channels = channels;
        this.focusedPosition = 0;
        notifyDataSetChanged();
    }

    /** Takes the favourite stream ids as the repository gives them (text). */
    public void setFavorites(final java.util.Collection<String> ids) {
        final Set<Integer> set = new java.util.HashSet<>();
        for (final String id : ids) {
            final Integer value = StringsKt.toIntOrNull(id);
            if (value != null) set.add(value);
        }
        this.favoriteIds = set;
        notifyDataSetChanged();
    }

    /**
     * Returns the first row whose stream id matches, or -1 when none does or the list is empty.
     */
    private int findPositionByStreamId(final int streamId) {
        for (int index = 0; index < channels.size(); index++) {
            if (channels.get(index).getStreamId() == streamId) {
                return index;
            }
        }
        return -1;
    }

    private void bind(final ChannelViewHolder holder, final Channel channel, final int position) {
        // Favorite state comes from the shared id set, so a change to that set shows only after
        // the row is rebound.
        final boolean isFavorite = favoriteIds.contains(channel.getStreamId());
        final boolean isSelected = channel.getStreamId() == selectedStreamId;
        final boolean isFocused = position == focusedPosition;

        final String streamIcon = channel.getStreamIcon();
        // A null or empty icon sets the default drawable directly; otherwise Glide loads the icon
        // and shows the same drawable while loading and on error.
        if (streamIcon == null || streamIcon.length() == 0) {
            holder.logo.setImageResource(R.drawable.ic_tv);
        } else {
            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(channel.getStreamIcon())
                    .placeholder(R.drawable.ic_tv)
                    .error(R.drawable.ic_tv)
                    .fitCenter()
                    .into(holder.logo);
        }

        final String num = channel.getNum();
        String number;
        // Falls back to the 1-based position, zero-padded to three digits.
        if (num == null || (number = StringsKt.padStart(num, 3, ' ')) == null) {
            // The pattern pads but never truncates, so position 4 prints as 005 and position 999
            // as 1000.
            number = String.format("%03d", position + 1);
        }
        holder.number.setText(number);

        holder.name.setText(channel.getName());
        holder.favorite.setVisibility(isFavorite ? View.VISIBLE : View.GONE);
        // Only a getTvArchive() value of exactly 1 shows the archive marker.
        holder.back.setVisibility(channel.getTvArchive() == 1 ? View.VISIBLE : View.GONE);

        // Selection uses the activated state while focus swaps the whole background, so a row can
        // show both at once.
        holder.itemView.setActivated(isSelected);
        holder.itemView.setBackgroundResource(isFocused ? R.drawable.selector_channel_item_selected : R.drawable.selector_channel_item);
        // Listeners are set on every bind because a recycled holder may now sit at another
        // position; each listener gets the holder and this adapter.
        holder.itemView.setOnClickListener(
                new ItemClickListener(2, holder, this)
        );

        holder.itemView.setOnFocusChangeListener(
                new MultiActionFocusListener(
                        2,
                        holder,
                        this
                )
        );
    }
}
