/*
 * Continuation that resumes CacheSyncHelper.saveMovieCategories and keeps values in its public
 * fields between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import java.util.List;

public final class OwnerContinuation extends ContinuationImpl {
    public Context context;
    public List items;
    public Object result;
    public int stateBits;
    public final CacheSyncHelper helper;

    public OwnerContinuation(CacheSyncHelper cacheSyncHelper, Continuation continuation) {
        super(continuation);
        this.helper = cacheSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of stateBits and leaves the other bits as they were, before
        // saveMovieCategories is called again with null arguments and this continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return SeriesRepository.INSTANCE.saveMovieCategories(null, null, this);
    }
}
