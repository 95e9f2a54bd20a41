/*
 * Job that wraps a caller's Continuation and acts as a boundary frame, handing its completion
 * value back to that continuation either through interception and cancellable resumption or by a
 * direct resumeWith call.
 */
package unnamed;

public class ResumeContinuation extends JobBase implements CoroutineFrame {
    public final kotlin.coroutines.Continuation continuation;

    public ResumeContinuation(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext coroutineContext2) {
        super(coroutineContext2, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isBoundary() {
        return true;
    }

    @Override
    public void resumeDirect(Object obj) {
        // Goes through the continuation's interceptor, so the resume may be dispatched instead of
        // running inline as in resumeWithValue.
        CoroutineUtils.resumeCancellable(CoroutineUtils.intercepted(this.continuation), CoroutineScopes.toResult(obj), null);
    }

    @Override
    public void resumeWithValue(Object obj) {
        kotlin.coroutines.Continuation continuation;
        continuation = this.continuation;
        continuation.resumeWith(CoroutineScopes.toResult(obj));
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        kotlin.coroutines.Continuation continuation = this.continuation;
        // Only a continuation that is itself a frame can be followed up the call chain; any other
        // ends it with null.
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }
}
