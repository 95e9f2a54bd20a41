/*
 * Base class of the BaseRecord residue copy; it declares nothing its subclass uses.
 */
package unnamed;

public abstract class AbstractRecord {
}
