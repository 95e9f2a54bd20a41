/*
 * Continuation base for restricted suspension: the constructor rejects a non-null parent whose
 * context isn't EmptyCoroutineContext, and getContext always returns that empty context.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public RestrictedSuspendContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException(
                    "Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }
}
