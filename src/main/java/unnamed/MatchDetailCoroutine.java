/*
 * Runs as a coroutine body that switches the match detail screen out of its loading state. create
 * makes a fresh instance bound to each continuation, and invoke builds one and runs invokeSuspend
 * at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.syrenor.neobox.ui.MatchDetailActivity;

import kotlin.Unit;

public final class MatchDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchDetailActivity activity;

    public MatchDetailCoroutine(MatchDetailActivity matchDetailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = matchDetailActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MatchDetailCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchDetailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before the UI is touched.
        ResultKt.throwOnFailure(obj);
        int i = MatchDetailActivity.DEFAULT_TAB;
        this.activity.setLoading(false);
        return Unit.INSTANCE;
    }
}
