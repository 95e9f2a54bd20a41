/*
 * Full-screen dialog that lists the user's notifications in a RecyclerView and reports the unread
 * count to a listener. onCreate must run first: it binds the views, builds the adapter over the
 * notifications list and, when a session token exists, starts NotificationsLoader on a background
 * scope; with no token it shows the empty state instead. markAsRead, updateCount and
 * showEmptyState dereference view fields set in onCreate, so calling them earlier throws a
 * NullPointerException. buildMessageWithEmotes turns message text into a span string with emote
 * images.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrenor.neobox.model.AppNotification;
import com.syrenor.neobox.ui.MainActivity;
import com.xuidev.newbox.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class MessagesDialog extends Dialog {
    public static final int INITIAL_UNREAD;
    public NotificationAdapter adapter;
    public AppCompatButton closeButton;
    public TextView countView;
    public LinearLayout emptyLayout;
    public final ArrayList<AppNotification> notifications = new ArrayList<>();
    /**
     * Receives the unread count after every updateCount call, including zero.
     */
    public final Function1 onCountChanged;
    public RecyclerView recyclerView;
    /**
     * Stays empty until onCreate reads it from Credentials; an empty token means no
     * loading is started.
     */
    public String sessionToken = "";

    static {
        INITIAL_UNREAD = 0;
    }

    public MessagesDialog(MainActivity mainActivity, UnreadCountListener listener) {
        super(mainActivity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.onCountChanged = listener;
    }

    // Replaces "[emote_...]" tags with the matching drawable, if one exists
    public final SpannableString buildMessageWithEmotes(String text) {
        SpannableString spannableString = new SpannableString(text);
        // Matches bracketed text with no closing bracket inside and captures the inner part; in
        // "oi [emote_smile]" group 1 is "emote_smile".
        Regex regex = new Regex("\\[([^\\]]+)\\]");
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        // Walks every match in order, starting from index 0, each next match derived from the
        // previous one.
        for (Iterator iterator = regex.findAll(text, 0).iterator(); iterator.hasNext();) {
            MatchResult matchResult = (MatchResult) iterator.next();
            String tagName = matchResult.getGroupValues().get(1);
            if (tagName.startsWith("emote_")) {
                // getIdentifier returns 0 when no drawable of that name exists in this package,
                // and the tag is then left as plain text.
                int identifier = getContext().getResources().getIdentifier(tagName, "drawable", getContext().getPackageName());
                if (identifier != 0) {
                    try {
                        Context context = getContext();
                        Drawable drawable = ContextCompat.getDrawable(context, identifier);
                        if (drawable != null) {
                            float density = getContext().getResources().getDisplayMetrics().density;
                            // A square of 20 density-independent units; at density 2.0 the bounds
                            // become 40 by 40 pixels.
                            int size = (int) (20 * density);
                            drawable.setBounds(0, 0, size, size);
                            ImageSpan imageSpan = new ImageSpan(drawable, 1);
                            // The span starts at the first index of the range built from the match
                            // bounds and ends one past its last, giving setSpan an exclusive end;
                            // a failed drawable load is swallowed and the tag stays as text.
                            int start = matchResult.getRange().getFirst();
                            spannableString.setSpan(imageSpan, start, matchResult.getRange().getLast() + 1, 33);
                        }
                    } catch (Exception unused) {
                    }
                }
            }
        }
        return spannableString;
    }

    public final void markAsRead(AppNotification appNotification) {
        // Local state changes first, so the list and count update at once; dispatchNotification is
        // launched only afterwards.
        appNotification.setRead(true);
        RecyclerView.Adapter currentAdapter = this.adapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
        updateCount();
        CoroutineBridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), (bridgeScope, bridgeCont) -> DispatchNotificationTaskKt.dispatchNotification(this.sessionToken, appNotification, bridgeCont));
    }

    public final void showEmptyState() {
        RecyclerView list = this.recyclerView;
        list.setVisibility(View.GONE);
        LinearLayout linearLayout = this.emptyLayout;
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView = this.countView;
        textView.setText("Nenhuma mensagem");
    }

    public final void updateCount() {
        Iterable iterable = this.notifications;
        int unreadCount = 0;
        // Skips the loop for an empty collection; the counter can only go negative after wrapping
        // past Integer.MAX_VALUE, which is then raised as an ArithmeticException.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!((AppNotification) it.next()).isRead()) {
                    unreadCount++;
                    if (unreadCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        TextView textView = this.countView;
        String text;
        // "s" is appended after both " mensagem" and " não lida" only when the count exceeds 1, so
        // 1 stays singular and 3 gets both plural endings.
        if (unreadCount > 0) {
            StringBuilder builder = new StringBuilder("Você tem ").append(unreadCount).append(" mensagem");
            builder.append(unreadCount > 1 ? "s" : "");
            builder.append(" não lida");
            builder.append(unreadCount > 1 ? "s" : "");
            text = builder.toString();
        } else {
            text = "Todas as mensagens lidas";
        }
        textView.setText(text);
        // Runs on every recount, so the listener hears the count even when it hasn't changed.
        this.onCountChanged.invoke(Integer.valueOf(unreadCount));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(R.layout.dialog_messages);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Read before the views are bound; its emptiness decides below whether notifications load
        // at all.
        this.sessionToken = Credentials.getToken();
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_messages);
        this.emptyLayout = (LinearLayout) findViewById(R.id.layout_empty);
        this.countView = (TextView) findViewById(R.id.tv_message_count);
        this.closeButton = (AppCompatButton) findViewById(R.id.btn_close);
        RecyclerView list = this.recyclerView;
        getContext();
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        // The adapter is given the dialog's notifications list and two NotificationCallback
        // instances that differ only by their mode argument.
        this.adapter = new NotificationAdapter(this, this.notifications, new NotificationCallback(this, 0), new NotificationCallback(this, 1));
        RecyclerView adapterTarget = this.recyclerView;
        adapterTarget.setAdapter(this.adapter);
        AppCompatButton appCompatButton = this.closeButton;
        // The close button and the root view get DialogClickListener with different modes; the
        // root listener is set only when the layout has that view.
        appCompatButton.setOnClickListener(new DialogClickListener(this, 0));
        View rootView = findViewById(R.id.dialog_root);
        if (rootView != null) {
            rootView.setOnClickListener(new DialogClickListener(this, 1));
        }
        AppCompatButton focusButton = this.closeButton;
        // Gives the close button initial focus once everything is bound.
        focusButton.requestFocus();
        if (this.sessionToken.length() == 0) {
            showEmptyState();
        } else {
            // Loading runs on the background dispatcher, and NotificationsLoader receives the
            // dialog itself.
            CoroutineBridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), (bridgeScope, bridgeCont) -> NotificationsLoaderKt.loadNotifications(this, bridgeCont));
        }
    }
}
