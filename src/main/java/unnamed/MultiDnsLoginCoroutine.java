/*
 * Suspend lambda that runs a multi-DNS login with the captured username, password, one-time code
 * and device id. invoke builds a fresh copy bound to the given continuation and runs it straight
 * away. invokeSuspend has no suspension point and returns tryLogin's result directly.
 */
package unnamed;

import com.syrenor.neobox.api.MultiDnsLogin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MultiDnsLoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $deviceId;
    public final String $otp;
    public final String $password;
    public final String $username;
    public int label;

    public MultiDnsLoginCoroutine(String str, String str2, String str4, String str5, Continuation completion) {
        super(2, completion);
        this.$username = str;
        this.$password = str2;
        this.$otp = str4;
        this.$deviceId = str5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all four captured strings, so each run uses its own instance with the same
        // inputs.
        return new MultiDnsLoginCoroutine(this.$username, this.$password, this.$otp, this.$deviceId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MultiDnsLoginCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.$otp;
        // An empty code is passed on as no code
        return MultiDnsLogin.tryLogin(this.$username, this.$password, (str == null || str.length() <= 0) ? null : this.$otp, this.$deviceId);
    }
}
