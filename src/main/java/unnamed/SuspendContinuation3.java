/*
 * Base continuation that keeps a coroutine context and, on demand, wraps itself with the
 * interceptor stored in that context under CacheSyncHelper.fallbackInstance. intercepted builds
 * the wrapper once and caches it. releaseIntercepted undoes the wrapper and leaves a released
 * marker in the cache.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SuspendContinuation3 extends BaseContinuation {
    private final kotlin.coroutines.CoroutineContext _context;
    /**
     * Null means no wrapper has been built yet, and this object means there was no interceptor.
     * ReleasedContinuation.INSTANCE means released; since it is non-null, intercepted then returns
     * that marker instead of building a new wrapper.
     */
    private transient kotlin.coroutines.Continuation<Object> intercepted;

    public SuspendContinuation3(kotlin.coroutines.Continuation continuation) {
        // The context is taken from the given continuation. A null continuation leaves it null,
        // and getContext then fails its not-null check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        kotlin.coroutines.CoroutineContext context = this._context;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        return context;
    }

    public final kotlin.coroutines.Continuation<Object> intercepted() {
        kotlin.coroutines.Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            CoroutineInterceptor interceptor = (CoroutineInterceptor) getContext().get(CacheSyncHelper.fallbackInstance);
            if (interceptor != null) {
                ListAdapter2 listAdapter2 = (ListAdapter2) interceptor;
                continuation = new InterceptedContinuation(listAdapter2, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        kotlin.coroutines.Continuation<Object> continuation = this.intercepted;
        if (continuation != null && continuation != this) {
            ContextElement element = getContext().get(CacheSyncHelper.fallbackInstance);
            kotlin.jvm.internal.Intrinsics.checkNotNull(element);
            InterceptedContinuation interceptedContinuation = (InterceptedContinuation) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = InterceptedContinuation.reusableState;
            // Wait until the reusable state is no longer claimed.
            do {
            } while (atomicReferenceFieldUpdater.get(interceptedContinuation) == CoroutineUtils.CLAIMED);
            // After the wait, the reusable state is read again, and only a CancellableTask found
            // there is detached.
            Object obj = atomicReferenceFieldUpdater.get(interceptedContinuation);
            CancellableTask task = obj instanceof CancellableTask ? (CancellableTask) obj : null;
            if (task != null) {
                task.detach();
            }
        }
        this.intercepted = ReleasedContinuation.INSTANCE;
    }

    public SuspendContinuation3(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }
}
