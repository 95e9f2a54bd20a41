/*
 * A job whose completion carries a value, which await returns, or rethrows as the stored cause
 * when completion was exceptional.
 */
package unnamed;

public class DeferredJob extends JobBase implements Deferred {

    public final Object await(kotlin.coroutines.Continuation continuation) {
        // The state may change between reading it and registering as a waiter, so a negative
        // tryMakeWaiting result loops back to read the state again.
        while (true) {
            Object state = getState();
            if (!(state instanceof Incomplete)) {
                if (!(state instanceof CompletedExceptionally)) {
                    return DeviceInfo2.getCompletedValue(state);
                }
                throw sneakyThrow(((CompletedExceptionally) state).cause);
            } else if (tryMakeWaiting(state) >= 0) {

                // Still running, so suspend on a cancellable continuation that the completion
                // handler resumes. If the awaiting coroutine is cancelled, the completion
                // registration is disposed.
                CancellableContinuationImpl cancellableContinuationImpl =
                        new AwaitContinuation(
                                CoroutineUtils.intercepted(continuation), this);
                cancellableContinuationImpl.initCancellability();
                DisposableHandle handle =
                        invokeOnCompletion(
                                false,
                                true,
                                new CompletionHandlerImpl(2, cancellableContinuationImpl));
                cancellableContinuationImpl.invokeOnCancellation(new FutureDisposer(1, handle));
                Object result = cancellableContinuationImpl.getResult();
                return result;
            }
        }
    }

    public DeferredJob(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
