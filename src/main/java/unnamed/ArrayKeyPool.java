/*
 * Pool of reusable ArrayPoolKey objects: a released key is kept for reuse while fewer than 20 wait.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ArrayKeyPool {
    public final ArrayDeque<ArrayPoolKey> keys = new ArrayDeque<>(20);

    public final void recycle(ArrayPoolKey key) {
        if (this.keys.size() < 20) {
            this.keys.offer(key);
        }
    }
}
