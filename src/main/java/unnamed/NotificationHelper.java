/*
 * Queues notification tasks onto one static worker shared by all instances, which is created on
 * first use and receives each task as message 0 on its handler.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {

    public static final Object workerLock = new Object();
    public static NotificationWorker sharedWorker = null;
    public static String lastTag = null;

    public static HashSet pendingTasks = new HashSet();
    public static final Object queueLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void enqueueTask(NotificationTask task) {
        // The lock makes the check and the creation atomic, so concurrent callers never build two
        // workers; the application context keeps the static worker from holding an activity.
        synchronized (queueLock) {
            if (sharedWorker == null) {
                sharedWorker = new NotificationWorker(context.getApplicationContext());
            }
            sharedWorker.handler.obtainMessage(0, task).sendToTarget();
        }
    }
}
