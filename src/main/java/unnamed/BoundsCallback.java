/*
 * Base class of ClipRect (an epicenter callback holding a rect); it declares nothing the subclass uses.
 */
package unnamed;

public abstract class BoundsCallback {
}
