/*
 * Element type of MutableSetLike; it declares nothing the set contract uses.
 */
package unnamed;

public interface RequestEntry {
}
