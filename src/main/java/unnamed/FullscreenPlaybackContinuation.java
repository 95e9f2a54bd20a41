/*
 * State holder for a suspended resumePlayback call on the fullscreen player. Its fields keep
 * values across suspension. When resumed, it stores the result and re-enters resumePlayback with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;

public final class FullscreenPlaybackContinuation extends ContinuationImpl {
    public FullscreenPlayerActivity activity;
    public Channel channel;
    public String title;
    public String url;
    public Object result;
    public int labelIndex;

    public final FullscreenPlayerActivity outerActivity;

    public FullscreenPlaybackContinuation(FullscreenPlayerActivity fullscreenPlayerActivity, Continuation continuation) {
        super(continuation);
        this.outerActivity = fullscreenPlayerActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of labelIndex marks the re-entry as a resumption rather than a first
        // call.
        this.labelIndex |= Integer.MIN_VALUE;
        // The other arguments are passed as null, and this object goes in as the continuation.
        return FullscreenPlayerActivity.resumePlayback(null, outerActivity, null, null, this);
    }
}
