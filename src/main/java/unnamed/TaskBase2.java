/*
 * Base class of the AbstractTaskBase residue copy; it declares nothing its subclass uses.
 */
package unnamed;

public abstract class TaskBase2 {
}
