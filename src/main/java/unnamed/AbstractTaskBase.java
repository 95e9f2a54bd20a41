/*
 * Abstract subtype of TaskBase2 that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTaskBase extends TaskBase2 {
}
