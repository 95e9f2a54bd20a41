/*
 * A runnable picked by kind (R8 merged several small library runnables into one class). Kind 5 is
 * the body of Glide's "glide-active-resources" thread: it lowers the thread to background priority
 * and then runs the given task. Kind 4 is androidx.core's ActivityRecreator stopping the activity
 * of a token on its main thread before the activity is recreated.
 */
package unnamed;

import android.os.Process;
import android.util.Log;

public final class ActiveResourcesRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;
    public final Object token;

    public ActiveResourcesRunnable(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
        this.token = null;
    }

    public ActiveResourcesRunnable(Object owner, Object token, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = null;
        this.token = token;
    }

    @Override
    public void run() {
        if (this.kind == 4) {
            try {
                if (RecreateReflection.performStopActivity3ParamsMethod != null) {
                    RecreateReflection.performStopActivity3ParamsMethod.invoke(this.owner, this.token, false, "AppCompat recreation");
                } else {
                    RecreateReflection.performStopActivity2ParamsMethod.invoke(this.owner, this.token, false);
                }
            } catch (RuntimeException e) {
                if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                    throw e;
                }
            } catch (Throwable t) {
                Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
            }
            return;
        }
        if (this.kind == 5) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        this.task.run();
    }
}
