/*
 * Abstract job node that always reports itself active with no list of its own, keeps its owning
 * job in state, and on removal unlinks itself from whatever shape the job's state has. state must
 * be set before attachNode runs, because it is read with a non-null assertion.
 */
package unnamed

public abstract class ActiveJob : JobBase(), Cancellable, Incomplete, DetailAction {

    @JvmField
    public var state: CoroutineJob? = null

    public final override val isActive: Boolean
        get() = true

    public final override val list: ObjectPair?
        get() = null

    // Detaches this node, either from the job's single-node state or from the job's node list.
    public final override fun attachNode() {
        val n = state!!
        while (true) {
            val s = n.next()
            if (s !is ActiveJob) {
                // The job holds a node list, so this node is marked removed by swapping its next
                // reference for a Removed wrapper of the successor. The compare-and-set is retried
                // only while next is still unchanged.
                if (s is Incomplete && s.list != null) {
                    while (true) {
                        val s2 = node
                        if (s2 is Removed) {
                            return
                        }
                        if (s2 === this) {
                            return
                        }
                        val s3 = s2 as JobBase
                        val f3 = JobBase.removedRefUpdater.get(s3)
                        val f = f3 ?: Removed(s3).also { JobBase.removedRefUpdater.lazySet(s3, it) }
                        do {
                            if (JobBase.nextUpdater.compareAndSet(this, s2, f)) {
                                s3.finish()
                                return
                            }
                        } while (JobBase.nextUpdater.get(this) === s2)
                    }
                }
                return
            }
            // Another node has replaced this one as the job's state, so there is nothing left to
            // detach.
            if (s !== this) {
                return
            }
            val U = DeviceInfo2.emptyActiveState
            do {
                if (CoroutineJob.stateUpdater.compareAndSet(n, s, U)) {
                    return
                }
            } while (CoroutineJob.stateUpdater.get(n) === s)
        }
    }

    public final override fun toString(): String =
        "${javaClass.simpleName}@${ViewFinder.hexAddress(this)}[job@${ViewFinder.hexAddress(state)}]"

    public abstract fun onCancelled(cause: Throwable)
}
