/*
 * A task for the notification side channel (androidx.core's NotificationManagerCompat.Task),
 * queued by NotificationHelper.enqueueTask.
 */
package unnamed;

public interface NotificationTask {
}
