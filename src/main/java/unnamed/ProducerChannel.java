/*
 * The channel of a producer coroutine (kotlinx.coroutines' ProducerScope) into which Room's table
 * observer sends a signal for each invalidation.
 */
package unnamed;

public interface ProducerChannel extends EventChannel {
}
