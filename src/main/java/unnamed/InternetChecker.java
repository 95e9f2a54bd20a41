/*
 * Kotlin coroutine body that answers whether a TCP connection can be made within three seconds,
 * returning Boolean.TRUE or Boolean.FALSE; create builds a fresh instance per invocation and
 * invoke runs it at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import java.net.InetSocketAddress;
import java.net.Socket;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Checks connectivity by opening a TCP connection to a public DNS server
public final class InternetChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InternetChecker(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InternetChecker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            Socket socket = new Socket();
            Boolean connected;
            try {
                // The timeout is in milliseconds; any connect failure, timeout included, ends in
                // the outer catch and yields FALSE.
                socket.connect(new InetSocketAddress(System.getProperty("neobox.local_host", "8.8.8.8"), 53), 3000);
                connected = Boolean.TRUE;
            } catch (Throwable th) {
                // Closes the socket before rethrowing; Errors escape the outer catch, which only
                // catches Exception.
                CloseableKt.closeFinally(socket, th);
                throw th;
            }
            CloseableKt.closeFinally(socket, null);
            return connected;
        } catch (Exception unused) {
            return Boolean.FALSE;
        }
    }

    public InternetChecker(int arity, Continuation completion) {
        super(arity, completion);
    }
}
