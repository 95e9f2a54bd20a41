/*
 * Cancels a ReusableContinuation when its job is cancelled. For reusable continuations it first
 * checks the delegate's state slot and can hand off the cause instead of dispatching it.
 */
package unnamed

class ContinuationCancelHandler(
    val continuation: ReusableContinuation<*>
) : JobCancelNode() {
    override fun invoke(th: Throwable?) {
        handleCancel(th)
    }

    override fun handleCancel(e: Throwable?) {
        val cancelCause = continuation.cancelCauseFor(job)
        
        if (continuation.isReusable()) {
            val delegate = continuation.delegate as DispatchedContinuation<*>
            
            // Postpones the cancellation while the reusable continuation is claimed
            while (true) {
                val current = DispatchedContinuation.k.get(delegate)
                if (current == CoroutineUtils.REUSABLE_CLAIMED) {
                    if (DispatchedContinuation.k.compareAndSet(delegate, CoroutineUtils.REUSABLE_CLAIMED, cancelCause)) return
                } else if (current is Throwable) {
                    return
                } else if (DispatchedContinuation.k.compareAndSet(delegate, current, null)) {
                    break
                }
            }
        }
        continuation.dispatchCancellation(cancelCause)
        if (!continuation.isReusable()) {
            continuation.releaseReusable()
        }
    }
}
