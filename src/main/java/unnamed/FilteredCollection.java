/*
 * A live view of the elements of a collection that a predicate accepts (Guava's
 * Collections2.FilteredCollection): iterating and counting skip the rejected elements.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Nothing is copied. Each iteration or size call walks the backing collection again, so later
 * changes to it show through and the predicate runs anew.
 */
public class FilteredCollection extends AbstractCollection {
    public final Collection collection;
    public final ItemPredicate predicate;

    public FilteredCollection(Collection collection, ItemPredicate predicate) {
        this.collection = collection;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        final Iterator source = this.collection.iterator();
        return new Iterator() {
            // Holds one accepted element that hasNext has already pulled from the source, so
            // calling hasNext again does not skip it.
            private Object pending;
            private boolean hasPending;

            @Override
            public boolean hasNext() {
                // Skips rejected elements until one is accepted or the source ends. For example,
                // with [1, 2, 3] and an odd-only predicate, the first call buffers 1 and returns
                // true.
                while (!hasPending && source.hasNext()) {
                    Object next = source.next();
                    if (predicate.apply(next)) {
                        pending = next;
                        hasPending = true;
                    }
                }
                return hasPending;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing the flag makes the next hasNext fetch a fresh element instead of
                // returning this one again.
                hasPending = false;
                return pending;
            }
        };
    }

    @Override
    public int size() {
        // Counts by testing every backing element, so each call is linear in the full size. For
        // example, [1, 2, 3] with odd-only gives 2. AbstractCollection's isEmpty calls size, so it
        // scans the whole collection too.
        int size = 0;
        for (Object element : this.collection) {
            if (this.predicate.apply(element)) {
                size++;
            }
        }
        return size;
    }
}
