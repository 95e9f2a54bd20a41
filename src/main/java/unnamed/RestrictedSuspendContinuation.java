/*
 * Continuation base for restricted suspension: the constructor rejects a non-null parent whose
 * context isn't EmptyCoroutineContext, and getContext always returns that empty context.
 */
package unnamed;

public abstract class RestrictedSuspendContinuation extends ContinuationBase {
    public RestrictedSuspendContinuation(final Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException(
                    "Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext2 getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
