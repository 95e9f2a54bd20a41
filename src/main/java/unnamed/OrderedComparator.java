package unnamed;

import java.util.Comparator;

public abstract class OrderedComparator<E> implements Comparator<E> {
    /**
     * Each call returns a new ReverseComparator wrapping this one.
     */
    public OrderedComparator<E> reverse() {
        return new ReverseComparator(this);
    }
}
