/*
 * Continuation state for a suspending CacheSyncHelper.saveMovies call. Resuming stores the result
 * and re-enters saveMovies with this object, so the call carries on from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import java.util.List;

public final class SeriesLoadState extends ContinuationImpl {
    public Context context;
    public List items;
    public int label;
    public Object result;
    public final SeriesRepository helper;

    public SeriesLoadState(SeriesRepository cacheSyncHelper, Continuation continuation) {
        super(continuation);
        this.helper = cacheSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, so saveMovies reuses this state object.
        this.label |= Integer.MIN_VALUE;
        return this.helper.saveMovies(null, null, this);
    }
}
