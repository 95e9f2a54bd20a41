/*
 * Builds the platform notification from its builder (androidx.core's NotificationCompatBuilder.build
 * step on API 16 and later).
 */
package unnamed;

import android.app.Notification;

public final class NotificationBuilderApi {
    private NotificationBuilderApi() {
    }

    public static Notification build(Notification.Builder builder) {
        return builder.build();
    }
}
