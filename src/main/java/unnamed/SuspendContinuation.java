/*
 * Continuation state for loadMovieCategoriesCached: it stores the resumed result and label, and
 * resuming calls that method on the owner again.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CacheSyncHelper owner;

    public SuspendContinuation(CacheSyncHelper o, Continuation completion) {
        super(completion);
        this.owner = o;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entering, and this object is passed along so the
        // method can read result and label.
        this.label |= Integer.MIN_VALUE;
        return SeriesRepository.INSTANCE.loadMovieCategoriesCached(null, false, this);
    }
}
