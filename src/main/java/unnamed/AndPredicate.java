/*
 * Combines a list of ItemPredicate objects into one that accepts a value only when every listed
 * predicate accepts it; equality, hashing and the text form are all derived from that list.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements com.google.common.base.Predicate, Serializable {
    private static final long serialVersionUID = 0;
    public final List predicates;

    public AndPredicate(List list) {
        // The list reference is stored as given, so later changes to that list change this
        // predicate's results.
        this.predicates = list;
    }

    @Override // unnamed.ItemPredicate
    public final boolean apply(Object obj) {
        // Checks run in list order and stop at the first rejection, so later predicates are not
        // called; an empty list accepts everything.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((com.google.common.base.Predicate) this.predicates.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        // Output looks like Predicates.and(p1,p2): each element's toString, joined by commas with
        // no spaces.
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean z = true;
        for (Object obj : this.predicates) {
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
