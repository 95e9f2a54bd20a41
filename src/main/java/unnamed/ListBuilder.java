/*
 * Collects non-null elements into a growable array and builds an ImmutableList, picking a shared
 * empty instance, a singleton or a list built from the array according to the element count.
 */
package unnamed;

import java.util.Objects;

public final class ListBuilder extends ImmutableBuilder {
    @Override
    public final ViewFinder add(Object obj) {
        // getClass() dereferences obj, so a null element fails with NullPointerException before
        // anything is stored; addItem does the same.
        obj.getClass();
        appendElement(obj);
        return this;
    }

    public final void addAll(Object... objArr) {
        int length = objArr.length;
        // The elements are checked before the array grows or anything is copied into it.
        CoroutineUtils.checkElements(length, objArr);
        ensureCapacity(this.size + length);
        System.arraycopy(objArr, 0, this.contents, this.size, length);
        this.size += length;
    }

    public final void addItem(Object obj) {
        obj.getClass();
        appendElement(obj);
    }

    public final ImmutableList build() {
        int i = this.size;
        if (i == 0) {
            int i2 = ImmutableList.FLAG;
            return EmptyImmutableList.INSTANCE;
        } else if (i != 1) {
            ImmutableList construct = ImmutableList.construct(i, this.contents);
            // After construct takes contents, size is reread from the built list and forceCopy is
            // raised for the builder's later use.
            this.size = construct.size();
            this.forceCopy = true;
            return construct;
        } else {
            Object obj = this.contents[0];
            Objects.requireNonNull(obj);
            int i2 = ImmutableList.FLAG;
            return new SingletonImmutableList(obj);
        }
    }
}
