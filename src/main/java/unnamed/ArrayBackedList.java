/*
 * An immutable list over an array (Guava's RegularImmutableList), with the shared empty list.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class ArrayBackedList extends AbstractList implements RandomAccess {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);

    public final Object[] array;

    public ArrayBackedList(Object[] array) {
        this.array = array;
    }

    @Override
    public Object get(int index) {
        return this.array[index];
    }

    @Override
    public int size() {
        return this.array.length;
    }
}
