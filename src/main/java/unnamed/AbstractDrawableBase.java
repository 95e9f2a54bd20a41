/*
 * Base class of PlaceholderDrawable; it declares nothing its subclass uses.
 */
package unnamed;

public abstract class AbstractDrawableBase {
}
