/*
 * A job handle that joins a parent when built and records once, at that moment, whether any
 * ancestor reached through ChildLink states reports isClosed. isClosed returns that stored value,
 * and isScoped always answers true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChildJob extends CoroutineJobHandle {
    public final boolean closed;

    public ChildJob(JobParent jobParent) {
        super(true);
        boolean z = true;
        // The state read just below is the one present after attachParent, so the two steps keep
        // this order.
        attachParent(jobParent);
        AtomicReferenceFieldUpdater stateUpdater = CoroutineJobHandle.stateUpdater;
        JobState jobState = (JobState) stateUpdater.get(this);
        ActiveJob activeJob = jobState instanceof ChildLink ? (ChildLink) jobState : null;
        if (activeJob != null) {
            CoroutineJobHandle coroutineJobHandle = activeJob.state;
            if (coroutineJobHandle == null) {
                coroutineJobHandle = null;
            }
            if (coroutineJobHandle != null) {
                // Walk up the parent chain until a closed ancestor is found.
                do {
                    if (coroutineJobHandle.isClosed()) {
                        this.closed = z;
                        return;
                    }
                    JobState jobState2 = (JobState) stateUpdater.get(coroutineJobHandle);
                    ActiveJob activeJob2 = jobState2 instanceof ChildLink ? (ChildLink) jobState2 : null;
                    // The walk ends with closed false when a handle's state is not a ChildLink or
                    // its link holds no handle.
                    if (activeJob2 == null) {
                        break;
                    }
                    coroutineJobHandle = activeJob2.state;
                    if (coroutineJobHandle == null) {
                        coroutineJobHandle = null;
                    }
                } while (coroutineJobHandle != null);
            }
        }
        z = false;
        this.closed = z;
    }

    @Override // unnamed.CoroutineJobHandle
    public final boolean isClosed() {
        return this.closed;
    }

    @Override // unnamed.CoroutineJobHandle
    public final boolean isScoped() {
        return true;
    }
}
