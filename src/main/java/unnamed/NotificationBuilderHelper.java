/*
 * Thin static forwarders to android.app.Notification builder setters. Each returns the builder
 * that the platform call returns, so calls can be chained.
 */
package unnamed;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilderHelper {

    /**
     * Operates on Notification.Action.Builder rather than the notification builder the other
     * helpers take.
     */
    public static android.app.Notification.Action.Builder applyAllowGeneratedReplies(android.app.Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        return builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    /**
     * Each of the three custom-view helpers sets only its own layout and leaves the other two
     * untouched.
     */
    public static android.app.Notification.Builder applyCustomBigContentView(android.app.Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomBigContentView(remoteViews);
    }

    public static android.app.Notification.Builder applyCustomContentView(android.app.Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomContentView(remoteViews);
    }

    public static android.app.Notification.Builder applyCustomHeadsUpContentView(android.app.Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomHeadsUpContentView(remoteViews);
    }

    /**
     * The array is passed on as given, with no copying or null check here.
     */
    public static android.app.Notification.Builder applyRemoteInputHistory(android.app.Notification.Builder builder, CharSequence[] charSequenceArr) {
        return builder.setRemoteInputHistory(charSequenceArr);
    }
}
