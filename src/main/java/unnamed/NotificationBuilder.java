/*
 * Collects notification settings in fields and turns them into a platform Notification. build
 * passes the collected fields to a NotificationAssembler, lets any attached style apply itself,
 * builds through NotificationBuilderApi and then lets the style add its own template data to the
 * result's extras. setStyle links a style to this builder in both directions, and setFlag edits
 * the flags of the Notification object created in the constructor.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public final Context context;
    public final ArrayList pendingActions;
    public final Notification notification;
    public NotificationStyle style;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public boolean lightsEnabled;
    public int defaults;
    public int flags;
    public final ArrayList actions;
    public final String channelId;
    public boolean ongoing;
    public boolean onlyAlertOnce;
    public final boolean autoCancel;

    public boolean showWhen;
    public CharSequence contentInfo;
    public int number;
    public int priority;
    public int color;
    public Bundle extras;

    public int visibility;

    public String groupKey;

    public int category;

    public boolean groupSummary;
    public final ArrayList people;
    public final ArrayList wearActions;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;

        actions = new ArrayList();
        people = new ArrayList();
        wearActions = new ArrayList();
        showWhen = true;
        color = Notification.COLOR_DEFAULT;
        visibility = 0;
        category = 0;
        defaults = 0;
        // The Notification made here carries only the creation time and a stream type of -1 until
        // build; setFlag writes straight into its flags.
        notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        flags = 0;
        pendingActions = new ArrayList();
        autoCancel = true;
    }

    public static CharSequence truncateCharSequence(CharSequence charSequence) {
        // Text longer than 5120 characters is cut to its first 5120; null and shorter text come
        // back unchanged. Example: 6000 characters become 5120.
        return (charSequence == null || charSequence.length() <= 5120) ? charSequence : charSequence.subSequence(0, 5120);
    }

    public final Notification build() {
        // The assembler reads this builder's fields, and the style must apply to it before the
        // platform notification is built.
        NotificationAssembler nb = new NotificationAssembler(this);
        NotificationStyle style = nb.builder.style;
        if (style != null) {
            style.apply(nb);
        }

        if (style != null) {
            style.onDetach();
        }

        if (Build.VERSION.SDK_INT < 26 && Build.VERSION.SDK_INT < 24) {
            NotificationHelper2.withExtras(nb.platformBuilder, nb.extras);
        }
        // From here on the Notification exists; the style steps after this act on the finished
        // object, not on the assembler.
        Notification notification = NotificationBuilderApi.build(nb.platformBuilder);
        NotificationBuilder cb = nb.builder;
        cb.getClass();
        if (style != null) {
            style.onAttach();
        }

        if (style != null) {
            nb.builder.style.getClass();
        }
        if (style != null) {
            Bundle extras = notification.extras;
            // The compat template is added only when the built notification has an extras Bundle;
            // otherwise the style adds nothing.
            if (extras != null) {
                style.addCompatTemplate(extras);
            }
        }

        return notification;
    }

    public final void setFlag(int mask, boolean value) {
        // Example: mask 0x10 with true sets that bit in notification.flags; with false it clears
        // only that bit and keeps the others.
        if (value) {
            notification.flags |= mask;
        } else {
            notification.flags &= ~mask;
        }
    }

    public final void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            // Pointing the style back at this builder first makes the nested setStyle call find
            // this.style already equal and return at once, so the recursion stops after one level.
            if (style != null && style.builder != this) {
                style.builder = this;
                setStyle(style);
            }
        }
    }
}
