/*
 * One completion handler type that covers four behaviours, chosen by kind. Kind 0 disposes a
 * DisposableHandle. Kind 1 passes the cause to a Function1. Kind 2 resumes a
 * CancellableContinuation with the state of the job held in this.state. Any other kind resumes a
 * Continuation with Unit. invoke casts its argument to Throwable and forwards it to onCancelled.
 */
package unnamed;

import kotlin.Unit;

public final class CompletionHandlerImpl extends ActiveJob {
    public final int kind;
    public final Object job;

    public CompletionHandlerImpl(int kind, Object job) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Object invoke(Object obj) {
        onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCancelled(Throwable th) {
        int i = this.kind;
        Object obj = this.job;
        switch (i) {
            case 0:
                ((DisposableHandle) obj).dispose();
                return;
            case 1:
                ((Function1) obj).invoke(th);
                return;
            case 2:
                // Kind 2 reads the inherited state field, so it must be assigned before the
                // handler fires.
                CoroutineJobHandle handle = this.state;
                if (handle == null) {
                    handle = null;
                }
                Object jobState = handle.getState();
                CancellableContinuation cancellableContinuation = (CancellableContinuation) obj;
                // Exceptional completion resumes the continuation with a FailureResult wrapping
                // the cause. Any other state is unboxed through DeviceInfo2 and resumed as a
                // normal value.
                if (jobState instanceof CompletedExceptionally) {
                    cancellableContinuation.resumeWith(new FailureResult(((CompletedExceptionally) jobState).cause));
                    return;
                } else {
                    cancellableContinuation.resumeWith(DeviceInfo2.unboxState(jobState));
                    return;
                }
            default:
                ((kotlin.coroutines.Continuation) obj).resumeWith(Unit.INSTANCE);
                return;
        }
    }
}
