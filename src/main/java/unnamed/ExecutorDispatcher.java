/*
 * Adapts a java.util.concurrent Executor into a coroutine dispatcher with delay support. dispatch
 * runs tasks on the wrapped executor. Delayed resumes and timeouts use the executor only when it
 * is a ScheduledExecutorService and otherwise go to DefaultDispatcher.m. A rejected task is not
 * dropped: the coroutine context is cancelled with a CancellationException that carries the
 * rejection as its cause, and the work still goes to a fallback.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CoroutineDispatcher3 implements Delay {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ExecutorReflection.removeOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor =
                    executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            // Only a ScheduledThreadPoolExecutor receives the reflected call with true; if the
            // Method is null or the executor is of another kind, construction just stores the
            // executor.
            if (scheduledThreadPoolExecutor != null && (method = ExecutorReflection.removeOnCancelPolicy) != null) {
                method.invoke(scheduledThreadPoolExecutor, true);
            }
        } catch (Throwable unused) {
            // Best effort: failures of the reflective call are ignored.
        }
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // The context is cancelled first, and the same runnable is then still run on
            // Dispatchers.b, so it executes even though its job is now cancelled.
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            ViewFinder.cancel(context, cancellationException);
            Dispatchers.b.dispatch(context, runnable);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        // A plain Executor has no lifecycle to end, so close leaves it alone; shutdown lets
        // submitted tasks finish but refuses new ones.
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by executor identity and hashCode uses identityHashCode to match, so two
        // dispatchers over the same executor instance are interchangeable as keys.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, PendingContinuation continuation) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        ScheduledFuture future = null;
        if (scheduledExecutorService != null) {
            ActiveResourcesRunnable activeResourcesRunnable = new ActiveResourcesRunnable(this, continuation, 7);
            try {
                future = scheduledExecutorService.schedule(activeResourcesRunnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ViewFinder.cancel(continuation.context, cancellationException);
            }
        }
        // With a future, a FutureDisposer around it becomes the continuation's cancellation
        // handler. Without one, because the executor is not scheduled or rejected the task, the
        // delay goes to DefaultDispatcher.m, even after a rejection has cancelled the context.
        if (future != null) {
            continuation.invokeOnCancellation(new FutureDisposer(0, future));
        } else {
            DefaultDispatcher.m.scheduleResumeAfterDelay(timeMillis, continuation);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final TimeoutHandle invokeOnTimeout(long timeMillis, Runnable runnable, kotlin.coroutines.CoroutineContext context) {
        ScheduledExecutorService scheduledExecutorService;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        ScheduledFuture future = null;
        if (scheduledExecutorService != null) {
            try {
                future = scheduledExecutorService.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                ViewFinder.cancel(context, cancellationException);
            }
        }
        // Same fallback scheme as scheduleResumeAfterDelay, but the caller gets a handle: a
        // DisposableFutureHandle over the scheduled future, or whatever DefaultDispatcher.m
        // returns.
        if (future != null) {
            return new DisposableFutureHandle(future);
        }
        return DefaultDispatcher.m.invokeOnTimeout(timeMillis, runnable, context);
    }
}
