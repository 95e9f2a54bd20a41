/*
 * A coroutine body that checks whether the local network answers by opening a TCP connection to
 * port 80 on three fixed private addresses in turn. It returns Boolean.TRUE on the first
 * connection that succeeds. It returns Boolean.FALSE when all three fail or when anything else
 * throws.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Iterator;

import kotlin.Unit;

public final class ReachabilityProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    public ReachabilityProbe(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming object is ignored, and each call builds a new instance with a fresh
        // continuation.
        return new ReachabilityProbe(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReachabilityProbe) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Addresses are tried in list order with a 2000 ms connect timeout each, so the
            // all-fail case can take about 6 seconds.
            Iterator iterator = CollectionsKt.listOf(new String[]{"192.168.1.1", "192.168.0.1", "10.0.0.1"}).iterator();
            while (iterator.hasNext()) {
                String str = (String) iterator.next();
                try {
                    Socket socket = new Socket();
                    try {
                        socket.connect(new InetSocketAddress(str, 80), 2000);
                    } catch (Throwable t) {
                        // Closes the socket on a failed connect before rethrowing, so the inner
                        // catch moves on without leaking it.
                        CloseableKt.closeFinally(socket, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(socket, null);
                    return Boolean.TRUE;
                } catch (Exception unused) {
                    // Address not reachable; try the next one.
                }
            }
            return Boolean.FALSE;
        } catch (Exception unused2) {
            return Boolean.FALSE;
        }
    }
}
