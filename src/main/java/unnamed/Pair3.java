/*
 * Immutable pair of two nullable values with value equality. The hash combines the two values, and
 * toString prints them as "Pair{first second}".
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Pair3 
{
    @Nullable 
    public final Object first;
    
    @Nullable 
    public final Object second;

    public Pair3(
            @Nullable
            Object first,
            @Nullable 
            Object second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(
            @Nullable
            Object obj
    ) {
        if (!(obj instanceof Pair3)) {
            return false;
        }
        final Pair3 other = (Pair3) obj;
        // The null-safe comparison lets two pairs holding nulls in the same positions compare
        // equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(other.first, this.first) && kotlin.jvm.internal.Intrinsics.areEqual(other.second, this.second);
    }

    @Override
    public final int hashCode() {
        int secondHash = 0;
        final var first = this.first;
        final int firstHash = first == null ? 0 : first.hashCode();
        final var second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }

        // Null counts as hash 0. XOR makes Pair3(a, b) and Pair3(b, a) hash alike, and any pair of
        // two equal values hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public final String toString() {
        final var first = this.first;
        final var second = this.second;
        return "Pair{" + first + " " + second + "}";
    }
}
