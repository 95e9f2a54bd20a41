/*
 * Registers the observer before reading any signal and removes it in finally, so it is always
 * removed on cancellation, failure or a closed flow channel.
 */
package unnamed

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel

// Re-runs the callable for every signal on the observer channel and sends each result on;
// the invalidation observer is removed once the loop ends or fails.
internal suspend fun observeTable(
    database: androidx.room.RoomDatabase,
    observer: androidx.room.InvalidationTracker.Observer,
    flow: Channel<Any?>,
    callable: Callable<Any?>,
    resultChannel: Channel<Any?>
) {
    database.invalidationTracker.addObserver(observer)
    try {
        for (unit in flow) {
            val collectedValue = callable.call()
            // send suspends while resultChannel cannot accept more, so signals wait in flow until
            // the consumer catches up.
            resultChannel.send(collectedValue)
        }
    } finally {
        database.invalidationTracker.removeObserver(observer)
    }
}
