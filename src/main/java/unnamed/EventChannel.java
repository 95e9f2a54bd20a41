/*
 * A channel that takes an element without waiting, and says whether it took it (kotlinx.coroutines'
 * SendChannel.offer).
 */
package unnamed;

public interface EventChannel {
    boolean offer(Object element);
}
