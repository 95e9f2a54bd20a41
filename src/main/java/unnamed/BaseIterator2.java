/*
 * Base of IndexedIterator: holds the iterator it walks.
 */
package unnamed;

import java.util.Iterator;

public abstract class BaseIterator2 {
    public final Iterator iterator;

    public BaseIterator2(Iterator iterator) {
        this.iterator = iterator;
    }
}
