/*
 * Static wrapper that sets an extras bundle on a notification builder and returns what setExtras
 * returns.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

public abstract class NotificationHelper2 {
   public static Notification.Builder withExtras(Notification.Builder builder, Bundle extras) {
      return builder.setExtras(extras);
   }
}
