/*
 * Creates threads in one of two modes. Mode 0 wraps the task in ActiveResourcesRunnable on a
 * thread named "glide-active-resources"; any other value, including the default 1, gives a
 * WorkerThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ResourceThreadFactory implements ThreadFactory {
    /**
     * Public and mutable, so changing it affects only threads created afterwards.
     */
    public int mode;

    public ResourceThreadFactory() {
        this(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (mode) {
            case 0:
                return new Thread(new ActiveResourcesRunnable(5, this, runnable), "glide-active-resources");
            default:
                return new WorkerThread(runnable);
        }
    }

    public ResourceThreadFactory(int mode) {
        this.mode = mode;
    }
}
