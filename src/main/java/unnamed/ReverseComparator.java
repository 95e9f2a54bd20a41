/*
 * A comparator that orders elements opposite to the wrapped one by swapping the arguments. reverse
 * returns the original comparator instead of nesting a second wrapper. Equality and hashing follow
 * the wrapped comparator, and toString appends .reverse() to its text.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator extends OrderedComparator implements Serializable {
    private static final long serialVersionUID = 0;
    public final OrderedComparator forward;

    public ReverseComparator(OrderedComparator forward) {
        // getClass throws a NullPointerException for a null comparator here, at construction,
        // rather than at the first compare.
        forward.getClass();
        this.forward = forward;
    }

    @Override
    public final OrderedComparator reverse() {
        return this.forward;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.forward.compare(obj2, obj);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.forward.equals(((ReverseComparator) obj).forward);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Negating keeps equal reversals hashing alike while distinguishing a reversal from its
        // original in most cases.
        return -this.forward.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        String forwardText = String.valueOf(this.forward);
        // A capacity of the text length plus 10 exactly fits the ten-character .reverse() suffix.
        return new StringBuilder(forwardText.length() + 10).append(forwardText).append(".reverse()").toString();
    }
}
