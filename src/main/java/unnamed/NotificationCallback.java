/*
 * What the messages list does with a message: kind 0 (a row clicked) opens it in the detail
 * dialog (dialog_message_detail) and marks it read; kind 1 only marks it read.
 */
package unnamed;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.syrenor.neobox.model.AppNotification;
import com.xuidev.newbox.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Called with the chosen AppNotification. For kind 0 it builds and shows a new detail dialog on
 * every call. For any kind it then has the MessagesDialog mark the message read, unless it already
 * is. It returns Unit because Kotlin's Function1 requires it.
 */
public final class NotificationCallback implements Function1<AppNotification, Unit> {
    public final MessagesDialog dialog;
    public final int kind;

    public NotificationCallback(MessagesDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(AppNotification notification) {
        if (this.kind == 0) {
            // A new dialog is created on every call; its close button dismisses it.
            Dialog detail = new Dialog(dialog.getContext(), R.style.TransparentDialog);
            detail.requestWindowFeature(Window.FEATURE_NO_TITLE);
            detail.setContentView(R.layout.dialog_message_detail);
            ((TextView) detail.findViewById(R.id.tv_title)).setText(notification.getTitle());
            ((TextView) detail.findViewById(R.id.tv_message)).setText(dialog.buildMessageWithEmotes(notification.getMessage()));
            TextView badge = detail.findViewById(R.id.tv_type_badge);
            badge.setText(notification.getType());
            badge.setBackgroundTintList(ColorStateList.valueOf(notification.getTypeColor()));
            View close = detail.findViewById(R.id.btn_close);
            close.setOnClickListener(v -> detail.dismiss());
            detail.show();
            // Focus is requested after show(), so a remote user starts on the close button.
            close.requestFocus();
        }
        // The check keeps markAsRead from running again for a message already read, for example
        // when a read message is reopened through kind 0.
        if (!notification.isRead()) {
            dialog.markAsRead(notification);
        }
        return Unit.INSTANCE;
    }
}
