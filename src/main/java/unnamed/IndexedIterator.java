/*
 * Wraps an iterator through BaseIterator2 and keeps a fixed integer offset alongside it.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator extends BaseIterator2 {

    public final int offset;

    public IndexedIterator(Iterator iterator, int offset) {
        super(iterator);
        this.offset = offset;
    }
}
