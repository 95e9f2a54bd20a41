/*
 * Base for a task that resumes a continuation with a stored result on whatever thread runs it. run
 * unwraps the DispatchedContinuation, installs the context's thread elements and takes the state
 * once. It then resumes the inner continuation with success, with the stored failure, or with a
 * cancellation when a cancellable mode finds its job inactive. The thread context is restored in
 * finally, and any throwable from this machinery is wrapped in a FatalException and passed to
 * CoroutineUtils.handleCoroutineException with the delegate's context.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

/**
 * resumeMode is read in run to decide whether job cancellation is checked before resuming.
 */
abstract class DispatchedTask(@JvmField var resumeMode: Int) : Task(0L, TaskContexts.NON_BLOCKING) {

    abstract fun getDelegate(): Continuation<Any?>

    open fun getExceptionalResult(state: Any?): Throwable? {
        return (state as? CompletedExceptionally)?.cause
    }

    open fun getSuccessfulResult(state: Any?): Any? = state

    /**
     * Called once per run, before the result is split into an exception or a value.
     */
    abstract fun takeState(): Any?

    final override fun run() {
        val taskContext = this.taskContext
        try {
            @Suppress("UNCHECKED_CAST")
            val dispatched = getDelegate() as DispatchedContinuation<Any?>
            val delegate = dispatched.continuation
            val countOrElement = dispatched.countOrElement
            val ctx = delegate.context
            val oldValue = ThreadContexts.updateThreadContext(ctx, countOrElement)
            // NO_THREAD_ELEMENTS means nothing was installed, so there is no undispatched
            // completion to track.
            val undispatchedCompletion = if (oldValue !== ThreadContexts.NO_THREAD_ELEMENTS) {
                ThreadContexts.updateUndispatchedCompletion(delegate, ctx, oldValue)
            } else null
            try {
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Only cancellable resume modes look at the job of the target context
                val job = if (exception == null && ResumeModes.isCancellableMode(resumeMode)) {
                    delegate.context[Singletons.JOB_KEY] as Job?
                } else null
                // An inactive job turns even a successful state into a failure carrying the job's
                // cancellation exception. cancelCompletedResult first lets the subclass deal with
                // the state being dropped.
                if (job != null && !job.isActive) {
                    val cause = (job as JobSupport).getCancellationException()
                    cancelCompletedResult(state, cause)
                    delegate.resumeWith(Result.failure(cause))
                } else {
                    delegate.resumeWith(
                        if (exception != null) Result.failure(exception) else Result.success(getSuccessfulResult(state))
                    )
                }
            } finally {
                // Restoration is skipped only when an undispatched completion exists and
                // clearThreadContext returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    ThreadContexts.restoreThreadContext(ctx, oldValue)
                }
            }
        } catch (e: Throwable) {
            val result = try {
                taskContext.javaClass
                Result.success(Unit)
            } catch (failure: Throwable) {
                Result.failure(failure)
            }

            handleFatalException(e, result.exceptionOrNull())
            return
        }

        val result = try {
            taskContext.javaClass
            Result.success(Unit)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }

        handleFatalException(null, result.exceptionOrNull())
    }

    abstract fun cancelCompletedResult(state: Any?, cause: CancellationException)

    /**
     * Merges the run failure and the post-run failure. If both exist, the second is added as
     * suppressed on the first; if neither exists, nothing is reported.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val ex = FatalException(
            "Fatal exception in coroutines machinery for " + this +
                    ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        CoroutineUtils.handleCoroutineException(getDelegate().context, ex)
    }
}
