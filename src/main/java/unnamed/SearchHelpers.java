/*
 * Collection's search helper for its sparse arrays (ContainerHelpers) as SparseObjectArray calls
 * it: a binary search over the first size keys that returns the index of the key, or the inverted
 * insertion point when the key is absent, as java.util.Arrays.binarySearch does.
 */
package unnamed;

import java.util.Arrays;

public final class SearchHelpers {
    public static int binarySearch(int size, int key, int[] keys) {
        return Arrays.binarySearch(keys, 0, size, key);
    }
}
