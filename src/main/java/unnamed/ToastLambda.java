/*
 * Coroutine body that shows the captured message as a toast, using the host's context, and
 * completes with Unit. create copies the host and message into a fresh instance bound to a new
 * continuation, and invoke runs that copy at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import android.widget.Toast;

import kotlin.Unit;

public final class ToastLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageHost host;
    public final String message;

    public ToastLambda(MessageHost messageHost, String str, Continuation continuation) {
        super(2, continuation);
        this.host = messageHost;
        this.message = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastLambda(this.host, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value before any UI work happens.
        ResultKt.throwOnFailure(obj);
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.host.context, this.message, 1).show();
        return Unit.INSTANCE;
    }
}
