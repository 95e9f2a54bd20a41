/*
 * Immutable, serializable two-slot holder whose equality and hash cover both slots; either slot
 * may be null.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectPair)) {
            return false;
        }
        ObjectPair objectPair = (ObjectPair) obj;
        // Compares slot by slot through AppUtils.areEqual, so two pairs with null in the same slot
        // can still be equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.first, objectPair.first) && kotlin.jvm.internal.Intrinsics.areEqual(this.second, objectPair.second);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Object firstValue = this.first;
        // Hash is 31 × hash(first) + hash(second), with null counting as 0. For example, hashes 2
        // and 3 give 65, and (null, 3) gives 3.
        int hashCode = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        Object secondValue = this.second;
        return hashCode + (secondValue != null ? secondValue.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
