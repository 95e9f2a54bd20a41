/*
 * A marker subtype of SuspendContinuation that adds no members of its own.
 */
package unnamed;

public interface SuspendCallback extends SuspendContinuation {}
