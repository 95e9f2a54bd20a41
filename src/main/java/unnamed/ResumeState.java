/*
 * Continuation state for the suspending saveSeriesCategories call, keeping its context and list,
 * its latest result and its label across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

import java.util.List;

public final class ResumeState extends ContinuationImpl {
    public Context context;
    public List list;
    public Object result;
    public int label;
    public final CacheSyncHelper owner;

    public ResumeState(CacheSyncHelper cacheSyncHelper, Continuation continuation) {
        super(continuation);
        this.owner = cacheSyncHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption before saveSeriesCategories is re-entered with
        // this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return SeriesRepository.INSTANCE.saveSeriesCategories(null, null, this);
    }
}
