/*
 * Flattens a NestedMap into one sequence of values. The outer iterator walks the map's entries,
 * and each entry's valueIterator is drained before the next entry is taken. The inner iterator
 * starts out empty.
 */
package unnamed;

public final class NestedValueIterator extends BaseIterator {
    public BaseIterator innerIterator;
    public final BaseIterator outerIterator;

    public NestedValueIterator(NestedMap map) {
        this.outerIterator = ((NestedMapValues) map.entries.values()).listIterator(0);
        this.innerIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            this.innerIterator = ((NestedMapEntry) this.outerIterator.next()).valueIterator();
        }
        return this.innerIterator.next();
    }
}
