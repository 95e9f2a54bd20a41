/*
 * Continuation state for a suspended MediaDetailActivity.fetchEpisodes call. invokeSuspend stores
 * the resumed value in result, then calls fetchEpisodes again with this object, and fetchEpisodes
 * reads its saved state and result to carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.syrenor.neobox.ui.MediaDetailActivity;

public final class MediaDetailContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public int resultState;
    public final MediaDetailActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption.
        this.resultState |= Integer.MIN_VALUE;
        // The zeros are placeholder arguments; on resumption the values that matter are expected
        // to come from this continuation's saved fields.
        return MediaDetailActivity.fetchEpisodes(this.activity, 0, 0, this);
    }

    public MediaDetailContinuation(MediaDetailActivity mediaDetailActivity, Continuation continuation) {
        super(continuation);
        this.activity = mediaDetailActivity;
    }
}
