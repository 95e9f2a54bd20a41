/*
 * Read-only view of length elements of a parent NestedMapValues, starting at offset. It reports
 * the parent's backing array as its own instead of holding a separate one.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubImmutableList extends NestedMapValues {
    public final transient int length;
    public final transient int offset;
    public final NestedMapValues parent;

    public SubImmutableList(NestedMapValues parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // Bounds are relative to the parent: a parent starting at 5 with offset 3 and length 4
        // gives start 8 and end 12.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length before it is shifted into the parent's
        // index space.
        CoroutineUtils.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final NestedMapValues subList(int fromIndex, int toIndex) {
        int length = this.length;
        // The sub-view is requested from the parent: with offset 3, subList(1, 4) becomes
        // parent.subList(4, 7), so the result is built over the parent and not over this view.
        CoroutineUtils.checkPositionIndexes(fromIndex, toIndex, length);
        int offset = this.offset;
        return this.parent.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
