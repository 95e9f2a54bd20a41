/*
 * Each submitted Runnable is wrapped in a DelayedTask and queued under the lock, and a task goes
 * to the wrapped executor only when none is active. Mode only picks between two code paths that
 * behave the same: add and offer on an unbounded ArrayDeque.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs submitted tasks one at a time, in order, on the wrapped executor.
public final class SerialExecutor implements Executor {
    /**
     * The task currently handed to the executor, or null when idle; while it is non-null, execute
     * only queues.
     */
    public Runnable active;
    public final int mode;
    public final Object lock;
    public final ArrayDeque<Runnable> tasks;
    public final Executor executor;

    /**
     * Both branches assign the same three fields; mode only affects which path execute and
     * scheduleNext take.
     */
    public SerialExecutor(Executor executor, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.lock = new Object();
            this.tasks = new ArrayDeque<>();
            this.executor = executor;
            return;
        }
        this.executor = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    private void enqueue(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new DelayedTask(0, this, runnable));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    private void pollNext() {
        synchronized (this.lock) {
            Runnable runnable = this.tasks.poll();
            this.active = runnable;
            if (runnable != null) {
                this.executor.execute(runnable);
            }
        }
    }

    /**
     * Takes the head of the queue and runs it; an empty queue sets active to null, so the next
     * execute starts work at once. The queue advances only when this is called again.
     */
    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                pollNext();
                return;
            default:
                synchronized (this.lock) {
                    Runnable poll = this.tasks.poll();
                    this.active = poll;
                    if (poll != null) {
                        this.executor.execute(poll);
                    }
                }
                return;
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                enqueue(runnable);
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.offer(new DelayedTask(this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }
}
