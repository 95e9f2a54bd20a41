/*
 * The shared worker behind NotificationHelper (androidx.core's side channel manager): a background
 * thread whose handler receives the queued NotificationTasks.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public final class NotificationWorker {
    public final Context context;
    public final Handler handler;

    public NotificationWorker(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }
}
