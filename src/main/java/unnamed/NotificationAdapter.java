/*
 * The rows of the messages dialog (item_message): title, message with its emotes, the type's
 * colour and an unread dot. A click opens the message (onItemClick, through ItemClickListener 25);
 * a row reached with the remote while unread is marked read (onMarkRead).
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.AppNotification;
import com.xuidev.newbox.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Binds each AppNotification in items to a MessageHolder by position, and the row count is
 * items.size(). Message text and emotes come from the owning MessagesDialog. The click and focus
 * listeners are set again on every bind, so a recycled row always acts on the notification it
 * shows now.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MessageHolder> {
    public final MessagesDialog dialog;
    /**
     * The list passed in is held as given, not copied. Changes made to it elsewhere only appear
     * once the adapter is notified of them.
     */
    public final List<AppNotification> items;
    public final Function1 onItemClick;
    public final Function1 onMarkRead;

    public NotificationAdapter(MessagesDialog dialog, List<AppNotification> items, Function1 onItemClick, Function1 onMarkRead) {
        this.dialog = dialog;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onMarkRead = onMarkRead;
    }

    public static final class MessageHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView message;
        public final View unreadBadge;
        public final View typeIndicator;

        public MessageHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            message = view.findViewById(R.id.tv_message);
            unreadBadge = view.findViewById(R.id.view_unread_badge);
            typeIndicator = view.findViewById(R.id.view_type_indicator);
        }
    }

    @Override
    public final MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public final void onBindViewHolder(MessageHolder holder, int position) {
        AppNotification notification = items.get(position);
        holder.title.setText(notification.getTitle());
        holder.message.setText(dialog.buildMessageWithEmotes(notification.getMessage()));
        // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows lay out the
        // same.
        holder.unreadBadge.setVisibility(notification.isRead() ? View.INVISIBLE : View.VISIBLE);
        holder.typeIndicator.setBackgroundTintList(ColorStateList.valueOf(notification.getTypeColor()));
        // The listener gets this adapter and this notification, so a click reports the message
        // bound to this row, not a stale position.
        holder.itemView.setOnClickListener(new ItemClickListener(25, this, notification));
        // The lambda captures this bind's notification and checks its isRead flag on each focus
        // gain. onMarkRead keeps firing on every visit until that flag changes or the row is
        // rebound.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !notification.isRead()) {
                onMarkRead.invoke(notification);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
