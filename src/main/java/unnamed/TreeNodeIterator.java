/*
 * Iterates a chain of LinkedEntry nodes from last toward first, stepping by previous or next
 * according to the DirectedNodeIterator subclass's direction, and repairs its bounds through
 * handle when an entry it has yet to visit is removed.
 */
package unnamed;

import java.util.Iterator;

public abstract class TreeNodeIterator extends AbstractEventHandler implements Iterator {
    public LinkedEntry first;
    public LinkedEntry last;

    @Override // unnamed.AbstractEventHandler
    public final void handle(LinkedEntry entry) {
        LinkedEntry newFirst;
        LinkedEntry oldFirst = this.first;
        if (oldFirst == entry && entry == this.last) {
            this.last = null;
            this.first = null;
        }
        if (this.first == entry) {
            if (((DirectedNodeIterator) this).direction != 0) {
                newFirst = entry.next;
            } else {
                newFirst = entry.previous;
            }
            this.first = newFirst;
        }
        if (this.last == entry) {
            if (entry == this.first || this.first == null) {
                this.last = null;
            } else {
                this.last = (((DirectedNodeIterator) this).direction != 0 ? entry.previous : entry.next);
            }
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.last != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        LinkedEntry following;
        LinkedEntry current = this.last;
        // Returning first ends iteration: with direction 1 over A, B, C starting at C, calls yield
        // C, B, A and then hasNext is false.
        if (current == this.first || this.first == null) {
            following = null;
        } else if (((DirectedNodeIterator) this).direction != 0) {
            following = current.previous;
        } else {
            following = current.next;
        }
        this.last = following;
        return current;
    }
}
