/*
 * Where a bitmap handed to BitmapCallback came from; it declares nothing the callback uses.
 */
package unnamed;

public interface BitmapSource {
}
