/*
 * Root base class of the AbstractBase residue copy; it declares nothing its subclass uses.
 */
package unnamed;

public abstract class AbstractRoot {
}
