/*
 * A two-argument suspend lambda bound to a MatchRankActivity. Each invocation builds a fresh copy
 * for the given continuation and runs its body once. The body turns the activity's loading state
 * off and completes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.syrenor.neobox.ui.MatchRankActivity;

import kotlin.Unit;

public final class MatchRankCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MatchRankActivity activity;

    public MatchRankCoroutine(MatchRankActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MatchRankCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchRankCoroutine) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before the activity is touched.
        ResultKt.throwOnFailure(result);
        this.activity.setLoading(false);
        return Unit.INSTANCE;
    }
}
