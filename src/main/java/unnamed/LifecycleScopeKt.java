/*
 * The marker that LinkedListNode stores as its next link at the end of a list (kotlinx.coroutines'
 * CLOSED symbol of its concurrent linked lists).
 */
package unnamed;

public final class LifecycleScopeKt {
    public static final Object SENTINEL = new Object();

    private LifecycleScopeKt() {
    }
}
