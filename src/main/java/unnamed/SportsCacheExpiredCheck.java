/*
 * Coroutine body that reports whether the stored sports timestamp is stale. invokeSuspend returns
 * a Boolean directly, without suspending, after create and invoke build a fresh instance for the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import android.content.Context;

import kotlin.Unit;

public final class SportsCacheExpiredCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SportsCacheExpiredCheck(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SportsCacheExpiredCheck(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SportsCacheExpiredCheck) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A missing key reads as 0 and counts as expired. Age is in whole minutes: 30 min 59 s
        // gives 30 and is still fresh. A timestamp in the future gives a negative age and is never
        // expired.
        long j = this.context.getSharedPreferences("neobox_cache", 0).getLong("sports_timestamp", 0L);
        // Expired when never stored or older than 30 minutes.
        return j == 0 || (System.currentTimeMillis() - j) / 60000 > 30;
    }
}
