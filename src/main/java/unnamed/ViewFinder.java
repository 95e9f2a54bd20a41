/*
 * A class that R8 merged many static helpers of the libraries into; the copies in the build only
 * name the type.
 */
package unnamed;

public final class ViewFinder {
    private ViewFinder() {
    }
}
