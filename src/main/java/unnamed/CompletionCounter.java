/*
 * Tracks how many of a fixed set of Deferred tasks are still unfinished, starting at their count.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    /**
     * The updater finds the field by name and needs it to stay a volatile int, so renaming or
     * retyping it breaks class initialization.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount");
    public final Deferred[] tasks;
    private volatile int notCompletedCount;

    public CompletionCounter(Deferred[] deferredArr) {
        this.tasks = deferredArr;
        this.notCompletedCount = deferredArr.length;
    }
}
