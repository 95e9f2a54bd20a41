/*
 * Base class of DefaultDispatcher2; it declares nothing its subclass uses.
 */
package unnamed;

public abstract class BaseDispatcher {
}
