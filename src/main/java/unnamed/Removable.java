/*
 * Something that can tell whether it has been removed from its list (kotlinx.coroutines' segment
 * nodes of concurrent linked lists).
 */
package unnamed;

public interface Removable {
    boolean isRemoved();
}
