/*
 * Shared helpers that R8 merged into one class; the library copies that come into the build call
 * clamp (ColorSpace's clamping of a component to its range).
 */
package unnamed;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : value > max ? max : value;
    }
}
