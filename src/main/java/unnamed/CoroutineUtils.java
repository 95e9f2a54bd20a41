/*
 * Shared Kotlin runtime helpers that R8 merged into one class (here the base class of ArrayUtils):
 * the initial capacity of a hash map for an expected size (Kotlin's mapCapacity) and the bounds
 * check of copyOfRange.
 */
package unnamed;

public abstract class CoroutineUtils {
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static void copyOfRangeToIndexCheck(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
