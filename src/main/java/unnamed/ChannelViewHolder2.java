/*
 * Row of the fullscreen player's channel list (item_channel_overlay): logo, number, name, current
 * program, favourite and archive markers. A click hands the row's channel to the adapter's
 * listener; gaining focus redraws the row and pages the list on when it reaches the last shown row.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.Channel;
import com.xuidev.newbox.R;

public final class ChannelViewHolder2 extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ChannelListAdapter2 adapter;
    public final View root;
    public final ImageView logoView;
    public final TextView numberView;
    public final TextView nameView;
    public final TextView epgView;
    public final ImageView favoriteIcon;
    public final ImageView archiveIcon;

    public ChannelViewHolder2(ChannelListAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.root = view;
        this.logoView = view.findViewById(R.id.iv_channel_logo);
        this.numberView = view.findViewById(R.id.tv_channel_number);
        this.nameView = view.findViewById(R.id.tv_channel_name);
        this.epgView = view.findViewById(R.id.tv_program_name);
        this.favoriteIcon = view.findViewById(R.id.iv_favorite);
        this.archiveIcon = view.findViewById(R.id.iv_back);
        view.setFocusable(true);
        view.setOnClickListener(v -> {
            Channel channel = channelAt();
            if (channel != null) adapter.listener.invoke(channel);
        });
        view.setOnFocusChangeListener((v, hasFocus) -> {
            Channel channel = channelAt();
            if (channel == null) return;
            bindFocus(hasFocus, channel);
            if (hasFocus) {
                adapter.lastPosition = getBindingAdapterPosition();
                adapter.loadNextPage(getBindingAdapterPosition() + 1);
            }
        });
    }

    private Channel channelAt() {
        int position = getBindingAdapterPosition();
        return position == RecyclerView.NO_POSITION ? null : (Channel) adapter.visibleChannels.get(position);
    }

    /** Focused rows take the focused background; the playing channel's row is activated. */
    public void bindFocus(boolean focused, Channel channel) {
        root.setBackgroundResource(focused ? R.drawable.selector_channel_item_selected : R.drawable.selector_channel_item);
        root.setActivated(channel.getStreamId() == adapter.selectedStreamId);
    }
}
