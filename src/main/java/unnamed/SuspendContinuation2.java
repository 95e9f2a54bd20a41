/*
 * Holds the saved result and resume label for a suspended FeaturedCache.cacheSeries call;
 * invokeSuspend stores the result, sets the label's top bit and calls cacheSeries again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeaturedCache cache;

    public SuspendContinuation2(FeaturedCache cacheSeriesKt, Continuation continuation) {
        super(continuation);
        this.cache = cacheSeriesKt;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.cacheSeries(null, this);
    }
}
