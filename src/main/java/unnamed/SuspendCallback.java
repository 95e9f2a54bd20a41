/*
 * A marker subtype of Kotlin's Continuation that adds no members of its own.
 */
package unnamed;

public interface SuspendCallback extends kotlin.coroutines.Continuation {}
