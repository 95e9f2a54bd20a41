/*
 * A Guava predicate (com.google.common.base.Predicate) that filtered collections test their
 * elements with.
 */
package unnamed;

import com.google.common.base.Predicate;

public interface ItemPredicate extends Predicate {
}
