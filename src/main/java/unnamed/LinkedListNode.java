/*
 * Doubly linked node whose links are read and swapped atomically so concurrent threads can splice
 * nodes out. A next field holding LifecycleScopeKt.SENTINEL marks the end of the list.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a concurrent linked list.
 */
public abstract class LinkedListNode {
    /**
     * The name strings must match the volatile fields below, because all atomic access goes
     * through these shared updaters.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public abstract boolean isRemoved();

    public LinkedListNode(LinkedListNode linkedListNode) {
        this._prev = linkedListNode;
    }

    /**
     * Sets the previous pointer to null.
     */
    public final void clearPrev() {
        prevUpdater.lazySet(this, (Object) null);
    }

    /**
     * Gets the next node, or null if this is the last one.
     */
    public final LinkedListNode getNext() {
        Object next = nextUpdater.get(this);
        if (next == LifecycleScopeKt.SENTINEL) {
            return null;
        }
        return (LinkedListNode) next;
    }

    /**
     * Links the nearest live previous node with the nearest live next node,
     * retrying while either of them gets removed concurrently.
     */
    public final void unlink() {
        // A node with no successor, whether next is null or the sentinel, is left in place.
        if (getNext() == null) {
            return;
        }
        outer:
        while (true) {
            final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = prevUpdater;
            LinkedListNode linkedListNode = (LinkedListNode) atomicReferenceFieldUpdater.get(this);
            while (linkedListNode != null && linkedListNode.isRemoved()) {
                linkedListNode = (LinkedListNode) atomicReferenceFieldUpdater.get(linkedListNode);
            }
            LinkedListNode next = getNext();
            kotlin.jvm.internal.Intrinsics.checkNotNull(next);
            // Removed successors are skipped, but the walk stops at a node with no successor, so
            // the last node stays the splice target even if removed.
            while (next.isRemoved()) {
                LinkedListNode next2 = next.getNext();
                if (next2 == null) {
                    break;
                }
                next = next2;
            }
            while (true) {
                Object obj = atomicReferenceFieldUpdater.get(next);
                LinkedListNode linkedListNode2 = null;
                // A successor whose prev is already null keeps it null; otherwise its prev is
                // pointed at the live predecessor found above.
                if (obj != null) {
                    linkedListNode2 = linkedListNode;
                }
                // A failed CAS is retried while the field still holds the value read; once it
                // changes, the enclosing loop re-reads it.
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(next, obj, linkedListNode2)) {
                        if (linkedListNode != null) {
                            nextUpdater.set(linkedListNode, next);
                        }
                        // If the successor was removed while not last, or the predecessor was
                        // removed, the splice may have joined a dead node, so the walk restarts.
                        if ((next.isRemoved() && next.getNext() != null) || (linkedListNode != null && linkedListNode.isRemoved())) {
                            continue outer;
                        }
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(next) == obj);
            }
        }
    }
}
