/*
 * Node of a segmented linked list that tracks, in one atomically updated int, how many pointers
 * reference it and how many of its slots are cleaned. A segment counts as removed once no pointers
 * remain, the cleaned count equals getSegmentSize(), and a next node exists, so the tail is never
 * removed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class SegmentNode extends LinkedListNode implements Removable {
    public final long index;
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(SegmentNode.class, "cleanedAndPointers");
    // Upper 16 bits count pointers, lower bits count cleaned slots
    private volatile int cleanedAndPointers;

    public SegmentNode(long j, SegmentNode segmentNode, int i) {
        super(segmentNode);
        this.index = j;
        // Initial pointers go to the upper bits; i = 1 gives 65536.
        this.cleanedAndPointers = i << 16;
    }

    @Override // unnamed.Removable
    public final boolean isRemoved() {
        return cleanedAndPointersUpdater.get(this) == getSegmentSize() && getNext() != null;
    }

    public final boolean releasePointer() {
        // Dropping a pointer subtracts 1 << 16; with size 32, 65536 + 32 becomes 32, so releasing
        // the last pointer of a fully cleaned non-tail segment returns true.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    public final void addCleanedPointer() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getSegmentSize()) {
            // Cleaning the last slot while no pointers remain unlinks the segment.
            unlink();
        }
    }

    public final boolean tryAddPointer() {
        int i;
        do {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = cleanedAndPointersUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            // A removed segment refuses new pointers; the CAS retries if the counter changed
            // meanwhile.
            if (i == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public abstract int getSegmentSize();

    public abstract void onSegmentCleaned(int i, kotlin.coroutines.CoroutineContext coroutineContext2);
}
