/*
 * A suspend lambda that refreshes a FullscreenPlayerActivity's lists. create builds a fresh copy
 * bound to the same activity, and invoke runs that copy with Unit. invokeSuspend rethrows a failed
 * result, then hands the activity's categories and channels to its two adapters. It has no
 * suspension point, so it finishes in one step and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;

import kotlin.Unit;

public final class FullscreenPlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullscreenPlayerActivity activity;

    public FullscreenPlayerCoroutine(FullscreenPlayerActivity fullscreenPlayerActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = fullscreenPlayerActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FullscreenPlayerCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FullscreenPlayerCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in on resume is thrown here, before either adapter is touched.
        ResultKt.throwOnFailure(result);
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        CategoryAdapter2 categoryAdapter = fullscreenPlayerActivity.categoryAdapter;
        if (categoryAdapter == null) {
            categoryAdapter = null;
        }
        categoryAdapter.update(fullscreenPlayerActivity.categories);
        ChannelListAdapter2 channelListAdapter = fullscreenPlayerActivity.channelListAdapter;
        (channelListAdapter != null ? channelListAdapter : null).setChannels(fullscreenPlayerActivity.channels);
        return Unit.INSTANCE;
    }
}
