/*
 * Base class of EmptyImmutableList, the empty read-only list singleton; it declares nothing the
 * subclass uses.
 */
package unnamed;

public abstract class ImmutableListBase {
}
