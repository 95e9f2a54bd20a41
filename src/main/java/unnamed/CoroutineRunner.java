/*
 * Coroutine job that builds its continuation from the given block during construction and starts
 * it in onStart by resuming the intercepted continuation with Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CoroutineRunner extends DeferredJob {
    /**
     * Created once in the constructor, so onStart always starts this one block.
     */
    public final CoroutineContinuation coroutine;

    public CoroutineRunner(kotlin.coroutines.CoroutineContext context, SuspendFunction2 block) {
        super(context, false);
        this.coroutine = CoroutineUtils.createCoroutine(this, this, block);
    }

    @Override
    public final void onStart() {
        CoroutineContinuation coroutine = this.coroutine;
        // On failure the job is completed with the error before rethrowing
        try {
            CoroutineUtils.resumeCancellable(CoroutineUtils.intercepted(coroutine), Unit.INSTANCE, null);
        } catch (Throwable e) {
            resumeWith(new FailureResult(e));
            throw e;
        }
    }
}
