/*
 * Contract for a mutable set of RequestEntry values, with add, remove, membership and copy
 * operations.
 */
package unnamed;

public interface MutableSetLike {
  boolean isEmpty();

  boolean tryAdd(RequestEntry entry);

  boolean remove(RequestEntry entry);

  void add(RequestEntry entry);

  boolean contains(RequestEntry entry);

  void discard(RequestEntry entry);

  MutableSetLike copy();
}
