/*
 * Runs a coroutine body for GamesActivity that hands the activity to CacheSyncHelper.runFor and
 * returns that call's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.syrenor.neobox.ui.GamesActivity;

import kotlin.Unit;

public final class GamesActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GamesActivity activity;

    public GamesActivityCoroutine(GamesActivity gamesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = gamesActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each call builds a fresh instance bound to the same activity, so no single object is
        // reused across runs.
        return new GamesActivityCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((GamesActivityCoroutine) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed result goes through CoroutineUtils.throwOnFailure before the sync call runs.
        ResultKt.throwOnFailure(object);
        return SportsLogoCacheReaderKt.readSportsLogoCache(activity);
    }
}
