/*
 * Packs two ints into one long key, the first in the high 32 bits and the second in the low 32,
 * and compares keys by value.
 */
package unnamed;

public abstract class PackedKeys {

    public static final int EMPTY = 0;

    public static final long KEY_A = ((long) 3) << 32 | 0 & 0xFFFFFFFFL;

    public static final long KEY_B = ((long) 3) << 32 | 1 & 0xFFFFFFFFL;

    public static final long KEY_C = ((long) 3) << 32 | 2 & 0xFFFFFFFFL;

    /**
     * & binds before |, so 4 << 32 | 3 gives 17179869187.
     */
    public static final long KEY_D = ((long) 4) << 32 | 3 & 0xFFFFFFFFL;

    public static final boolean same(long a, long b) {
        return a == b;
    }

}
