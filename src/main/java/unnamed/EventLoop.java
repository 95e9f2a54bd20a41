/*
 * Base event loop that packs two use counters into one long and keeps a lazily created FIFO queue
 * of unconfined tasks. Subclasses supply the thread, the next time and shutdown. decrementUseCount
 * calls shutdown only when the count falls to zero or below and shuttingDown is set.
 */
package unnamed;

public abstract class EventLoop extends ListAdapter2 {
   public static final int ZERO = 0;
   public long useCount;
   public boolean shuttingDown;
   public TaskDeque unconfinedQueue;

   public abstract Thread thread();

   public abstract long nextTime();

   public abstract void shutdown();

   public final boolean isUnconfinedLoopActive() {
      return this.useCount >= 4294967296L;
   }

   public final void incrementUseCount(boolean unconfined) {
      // Unconfined uses count in units of 2^32 and other uses in units of 1. One unconfined use
      // plus two others gives 4294967298, and any total at or above 4294967296 means an unconfined
      // use is active.
      this.useCount += unconfined ? 4294967296L : 1L;
      if (!unconfined) {
         this.shuttingDown = true;
      }

   }

   public final void decrementUseCount(boolean unconfined) {
      this.useCount -= unconfined ? 4294967296L : 1L;
      if (this.useCount <= 0L) {
         // Only a non-unconfined increment sets shuttingDown, so a loop used solely unconfined
         // reaches zero without calling shutdown.
         if (this.shuttingDown) {
            this.shutdown();
         }
      }

   }

   public final void dispatchUnconfined(DispatchedTask task) {
      TaskDeque current = this.unconfinedQueue;
      TaskDeque queue = current;
      if (current == null) {
         queue = new TaskDeque();
         this.unconfinedQueue = queue;
      }

      queue.addLast(task);
   }

   public final boolean processUnconfinedEvent() {
      TaskDeque queue = this.unconfinedQueue;
      DispatchedTask task;
      // Runs at most one task per call, and returns false when the queue was never created or is
      // empty.
      if (queue != null && (task = (DispatchedTask)(queue.isEmpty() ? null : queue.removeFirst())) != null) {
         task.run();
         return true;
      } else {
         return false;
      }
   }

   public void scheduleDelayed(long delayMillis, final DelayedTask task) {
      DefaultDispatcher.INSTANCE.schedule(delayMillis, task);
   }
}
