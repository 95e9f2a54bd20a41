/*
 * Presents the key/value pairs of a PackedArrayMap as an immutable, indexed list of entries. It
 * reads straight from the map's shared table and builds a fresh entry on each get.
 */
package unnamed;

import java.util.Objects;

import java.util.AbstractMap;

public final class ArrayMapEntries extends NestedMapValues {
    public final PackedArrayMap source;

    public ArrayMapEntries(PackedArrayMap source) {
        super();
        this.source = source;
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override
    public final Object get(int index) {
        PackedArrayMap parent = this.source;
        CoroutineUtils.checkElementIndex(index, parent.size);

        // Each pair takes two table slots, so pair 3 starts at slot 6. With offset 0 the key is
        // slot 6 and the value is slot 7; with offset 1 the two swap.
        int index2 = index * 2;

        int offset = parent.offset;
        // keys and values alternate in the table; offset picks which slot holds the key
        return new AbstractMap.SimpleImmutableEntry<>(
                Objects.requireNonNull(parent.table[index2 + offset]),
                Objects.requireNonNull(parent.table[index2 + (offset ^ 1)])
        );
    }

    @Override
    public final int size() {
        return this.source.size;
    }
}
