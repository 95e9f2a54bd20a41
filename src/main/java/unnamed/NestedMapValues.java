/*
 * Guava's immutable list as the copied media3 code sees it: the shared iterator of the empty list.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class NestedMapValues {
    public static final ListCursor EMPTY_CURSOR = new ListCursor() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public boolean hasPrevious() {
            return false;
        }

        @Override
        public Object previous() {
            throw new NoSuchElementException();
        }

        @Override
        public int nextIndex() {
            return 0;
        }

        @Override
        public int previousIndex() {
            return -1;
        }
    };
}
