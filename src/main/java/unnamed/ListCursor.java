/*
 * A read-only list iterator (Guava's UnmodifiableListIterator): set, add and remove throw.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ListCursor implements ListIterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
