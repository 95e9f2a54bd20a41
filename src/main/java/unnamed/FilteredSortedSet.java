/*
 * Sorted view over a backing SortedSet that exposes only the elements the inherited predicate
 * accepts. Range views wrap the backing set's own range views with the same predicate, so they
 * stay filtered and follow later changes to the backing set. The constructor accepts any Set, but
 * every SortedSet method casts it, so it must be sorted.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet extends FilteredCollection implements SortedSet {
    public FilteredSortedSet(Set set, ItemPredicate itemPredicate) {
        super(set, itemPredicate);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.collection).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // Scans in ascending order and returns the first accepted element; if none is accepted,
        // NoSuchElementException is thrown.
        Iterator it = this.collection.iterator();
        it.getClass();
        ItemPredicate itemPredicate = this.predicate;
        itemPredicate.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (itemPredicate.apply(next)) {
                return next;
            }
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        SortedSet headSet = ((SortedSet) this.collection).headSet(obj);
        return new FilteredSortedSet(headSet, this.predicate);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        Collection collection = this.collection;
        // Takes the backing last element and, when it is rejected, narrows to the head set
        // strictly below it and tries again; for {1,2,3} with only 1 accepted it checks 3, then 2,
        // then 1. When nothing is accepted, last() on the empty head set throws
        // NoSuchElementException.
        while (true) {
            SortedSet sortedSet = (SortedSet) collection;
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            collection = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        SortedSet subSet = ((SortedSet) this.collection).subSet(obj, obj2);
        return new FilteredSortedSet(subSet, this.predicate);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        SortedSet tailSet = ((SortedSet) this.collection).tailSet(obj);
        return new FilteredSortedSet(tailSet, this.predicate);
    }
}
