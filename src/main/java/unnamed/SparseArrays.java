/*
 * Empties the given LongSparseArray in place, removing all of its keys and values.
 */
package unnamed;

import android.util.LongSparseArray;

public abstract class SparseArrays {
    public static void clearSparseArray(LongSparseArray array) {
        array.clear();
    }
}
