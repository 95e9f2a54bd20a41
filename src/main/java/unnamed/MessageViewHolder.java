/*
 * RecyclerView holder for a message row that looks up the title, body, time, emote image, type
 * indicator, unread badge and row layout once when the holder is created, so binding code can use
 * the stored references.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xuidev.newbox.R;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView messageView;
    public final TextView timeView;
    public final ImageView emoteView;
    public final View typeIndicator;
    public final View unreadBadge;
    public final View messageLayout;

    public MessageViewHolder(View view) {
        super(view);
        // findViewById returns null for any ID the inflated layout lacks, so each field can be
        // null for a different layout.
        this.titleView = view.findViewById(R.id.tv_title);
        this.messageView = view.findViewById(R.id.tv_message);
        this.timeView = view.findViewById(R.id.tv_time);
        this.emoteView = view.findViewById(R.id.iv_emote);
        this.typeIndicator = view.findViewById(R.id.view_type_indicator);
        this.unreadBadge = view.findViewById(R.id.view_unread_badge);
        this.messageLayout = view.findViewById(R.id.layout_message_item);
    }
}
