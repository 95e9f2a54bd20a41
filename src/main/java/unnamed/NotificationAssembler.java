/*
 * Turns a NotificationBuilder's fields into a platform Notification.Builder (androidx.core's
 * NotificationCompatBuilder), with the extras bundle the platform builder carries; styles apply
 * themselves to it through getBuilder.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

/**
 * Copies the compat builder's fields into a platform Notification.Builder once, in the
 * constructor, and keeps that builder. getBuilder hands out the same instance, so whatever a style
 * sets on it later goes into the built notification.
 */
public final class NotificationAssembler implements NotificationBuilderWithBuilderAccessor {
    public final NotificationBuilder builder;
    public final Notification.Builder platformBuilder;
    public final Bundle extras = new Bundle();

    public NotificationAssembler(NotificationBuilder builder) {
        this.builder = builder;
        Notification notification = builder.notification;
        // The channel id can only be passed through the two-argument constructor from API 26 on.
        // Earlier levels build without a channel.
        Notification.Builder platform = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(builder.context, builder.channelId)
                : new Notification.Builder(builder.context);
        platform.setWhen(notification.when)
                .setSmallIcon(notification.icon, notification.iconLevel)
                .setTicker(notification.tickerText)
                .setDeleteIntent(notification.deleteIntent)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentInfo(builder.contentInfo)
                .setContentIntent(builder.contentIntent)
                .setNumber(builder.number)
                .setOngoing(builder.ongoing)
                .setOnlyAlertOnce(builder.onlyAlertOnce)
                .setAutoCancel(builder.autoCancel)
                .setDefaults(builder.defaults)
                .setShowWhen(builder.showWhen)
                .setPriority(builder.priority)
                .setColor(builder.color)
                .setVisibility(builder.visibility)
                .setGroup(builder.groupKey)
                .setGroupSummary(builder.groupSummary);
        // The large icon is only set when one is present, so a null leaves the platform builder's
        // default.
        if (builder.largeIcon != null) {
            platform.setLargeIcon(builder.largeIcon.toIcon(builder.context));
        }
        // putAll copies the mappings into this object's own bundle. Keys added to builder.extras
        // after construction do not reach this bundle.
        if (builder.extras != null) {
            this.extras.putAll(builder.extras);
        }
        // Below API 24 the bundle is still filled, but it is not attached to the platform builder
        // here.
        if (Build.VERSION.SDK_INT >= 24) {
            platform.setExtras(this.extras);
        }
        this.platformBuilder = platform;
    }

    @Override
    public Notification.Builder getBuilder() {
        return this.platformBuilder;
    }
}
