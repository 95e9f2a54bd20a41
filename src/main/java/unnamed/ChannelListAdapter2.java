/*
 * RecyclerView adapter for the channel overlay in FullscreenPlayerActivity. It pages the channel
 * list: setChannels shows up to the first 30, and loadNextPage extends the visible prefix 10
 * beyond a position that reaches its end. Binding reads favorite IDs and per-stream EPG entries
 * from the activity, and updateSelection rebinds only the rows whose stream ID was or becomes
 * selected.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.xuidev.newbox.R;

import java.util.Iterator;
import java.util.List;

public final class ChannelListAdapter2 extends RecyclerView.Adapter {
    public int lastPosition;
    public List channels;
    /**
     * Always a prefix of channels: the whole list or a subList view of it, so it follows that
     * list's contents.
     */
    public List visibleChannels;
    public final int pageIncrement = 10;
    public final int initialPageSize = 30;

    public int visibleCount;
    public int selectedStreamId;
    public final Function1 listener;
    public final FullscreenPlayerActivity activity;

    /**
     * Both lists start as the shared empty list, and a selectedStreamId of -1 marks no selection.
     */
    public ChannelListAdapter2(FullscreenPlayerActivity activity, AdapterItemHandler listener) {
        List empty = Collections.emptyList();
        this.activity = activity;
        this.visibleChannels = empty;
        this.listener = listener;
        this.selectedStreamId = -1;
        channels = empty;
    }

    public final void loadNextPage(int position) {
        // Runs only when position reaches the end of the visible prefix and more channels remain.
        // Example: 30 visible out of 100, position 30 gives min(40,100) = 40; position 29 changes
        // nothing.
        if (position >= visibleCount && position < channels.size()) {
            visibleCount = Math.min(position + pageIncrement, channels.size());
            visibleChannels = channels.subList(0, visibleCount);
            notifyDataSetChanged();
        }
    }

    public final void setChannels(List channels) {
        this.channels = channels;
        visibleCount = Math.min(initialPageSize, channels.size());
        // When every channel fits, the list itself is shown instead of a subList. Example: 25
        // channels give visibleCount 25 and visibleChannels equal to channels.
        visibleChannels = visibleCount < channels.size() ? channels.subList(0, visibleCount) : channels;
        notifyDataSetChanged();
    }

    public final void updateSelection(int newSelectedId, VerticalGridView rv) {
        int oldId = selectedStreamId;
        selectedStreamId = newSelectedId;
        // Without a grid, or when the ID is unchanged, only the field is updated and no row is
        // rebound.
        if (rv != null && oldId != newSelectedId) {
            Iterator it = visibleChannels.iterator();
            int pos = 0;
            while (it.hasNext()) {
                Object item = it.next();
                int index = pos + 1;
                // Guards the index counter against int overflow before it is used as an adapter
                // position.
                if (pos < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Channel channel = (Channel) item;
                if (channel.getStreamId() == oldId || channel.getStreamId() == newSelectedId) {
                    // Rows that are off screen have no holder and are skipped; they show the new
                    // state when bound again.
                    RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
                    ChannelViewHolder2 vh = holder instanceof ChannelViewHolder2 ? (ChannelViewHolder2) holder : null;
                    if (vh != null) {
                        vh.bindFocus(vh.root.hasFocus(), channel);
                    }
                }
                pos = index;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return visibleChannels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder2 vh = (ChannelViewHolder2) holder;
        Channel channel = (Channel) visibleChannels.get(position);

        // Favorites and archive markers use INVISIBLE rather than GONE, so rows keep the same
        // layout whether the marker shows or not.
        boolean isFav = activity.favoriteStreamIds.contains(channel.getStreamId());
        vh.favoriteIcon.setVisibility(isFav ? View.VISIBLE : View.INVISIBLE);

        boolean hasArchive = channel.getTvArchive() == 1;
        vh.archiveIcon.setVisibility(hasArchive ? View.VISIBLE : View.INVISIBLE);

        if (channel.getStreamIcon() != null && !channel.getStreamIcon().isEmpty()) {
            // Glide loads the stream icon with ic_tv as both placeholder and error image, then
            // fits it into the logo view.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(vh.root.getContext()).load(channel.getStreamIcon()).placeholder(R.drawable.ic_tv)).error(R.drawable.ic_tv);
            request.getClass();
            ((RequestBuilder) request.fitCenter()).into(vh.logoView);
        } else {
            vh.logoView.setImageResource(R.drawable.ic_tv);
        }

        String num = channel.getNum();
        if (num == null) {
            // Channels without a number show their one-based position. Example: position 0 shows
            // "1".
            num = String.valueOf(position + 1);
        }
        vh.numberView.setText(num);
        vh.nameView.setText(channel.getName());

        EpgInfo current = (EpgInfo) activity.epgByStreamId.get(channel.getStreamId());
        // The EPG line is hidden when no entry exists for this stream or its title is blank.
        if (current == null || StringsKt.isBlank(current.title)) {
            vh.epgView.setVisibility(View.GONE);
        } else {
            String cleaned;
            // Example: "News" (4 characters) and "Evening News" (contains a space) are shown,
            // while "ABCDEFGHIJKLMN" (14 characters, no separator) is hidden.
            String title = current.title;
            // A title of 12 or more characters without any separator is hidden.
            if ((StringsKt.isBlank(title) || (cleaned = StringsKt.trim((CharSequence) title).toString()).length() < 12
                    || StringsKt.contains(cleaned, " ", false) || StringsKt.contains(cleaned, "-", false)
                    || StringsKt.contains(cleaned, ":", false) || StringsKt.contains(cleaned, "!", false) || StringsKt.contains(cleaned, "?", false)
                    || StringsKt.contains(cleaned, "(", false) || StringsKt.contains(cleaned, ")", false))) {
                vh.epgView.setText(title);
                vh.epgView.setVisibility(View.VISIBLE);
                // Selecting the text view lets the EPG title marquee when it is too long for the
                // row.
                vh.epgView.setSelected(true);
            } else {
                vh.epgView.setVisibility(View.GONE);
            }
        }

        vh.bindFocus(vh.root.hasFocus(), channel);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, since RecyclerView attaches
        // holder views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_overlay, parent, false);
        Intrinsics.checkNotNull(view);
        return new ChannelViewHolder2(this, view);
    }
}
