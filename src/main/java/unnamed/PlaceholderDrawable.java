/*
 * Final, empty subclass that adds nothing to AbstractDrawableBase.
 */
package unnamed;

public final class PlaceholderDrawable extends AbstractDrawableBase {
}
