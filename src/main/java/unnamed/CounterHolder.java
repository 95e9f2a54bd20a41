/*
 * The constants of a semaphore's segments (kotlinx.coroutines.sync): how many cells a segment
 * holds, and the marker a cell holds once its waiter is cancelled.
 */
package unnamed;

public final class CounterHolder {
    public static final int SEGMENT_SIZE = 16;
    public static final Object CLEANED = new Object();

    private CounterHolder() {
    }
}
