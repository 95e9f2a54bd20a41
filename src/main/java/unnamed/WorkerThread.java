/*
 * A thread of Glide's executors (GlideExecutor's default thread factory): it runs its task at a
 * priority a little above background.
 */
package unnamed;

import android.os.Process;

public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
