/*
 * A runnable picked by kind (R8 merged several of Glide's small runnables into one class). Kind 5
 * is the body of Glide's "glide-active-resources" thread: it lowers the thread to background
 * priority and then runs the given task.
 */
package unnamed;

import android.os.Process;

public final class ActiveResourcesRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Runnable task;

    public ActiveResourcesRunnable(int kind, Object owner, Runnable task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }
        this.task.run();
    }
}
