/*
 * Segment node holding a fixed array of SEGMENT_SIZE atomic cells, indexed by a slot's position
 * within the segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentNode {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.cells = new AtomicReferenceArray(CounterHolder.SEGMENT_SIZE);
    }

    @Override
    public final int getSegmentSize() {
        return CounterHolder.SEGMENT_SIZE;
    }

    @Override
    public final void onSegmentCleaned(int i, kotlin.coroutines.CoroutineContext coroutineContext2) {
        // A cleaned slot is overwritten with the CLEANED marker before addCleanedPointer records
        // the cleaning on the segment.
        this.cells.set(i, CounterHolder.CLEANED);
        addCleanedPointer();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.index + ", hashCode=" + hashCode() + "]";
    }
}
