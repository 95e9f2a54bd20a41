/*
 * Links table invalidation to result emission. An InvalidationObserver on the tables feeds a
 * conflated trigger channel, and ObserveTableContinuation runs on the chosen dispatcher with the
 * callable. emitAll then forwards whatever arrives on the signal channel.
 */
package unnamed

import java.util.concurrent.Callable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

suspend fun ChannelProducerCoroutine(
    source: CoroutineScope,
    useIoDispatcher: Boolean,
    database: ChannelDatabase,
    tables: Array<String>,
    callable: Callable<*>
) {
    val trigger = Channel<Unit>(Channel.CONFLATED)
    val observer = InvalidationObserver(tables, trigger)

    // Because the channel is conflated, a burst of invalidations collapses into one pending
    // signal, and this first send leaves a signal pending before any table changes.
    trigger.trySend(Unit)

    val session = source.coroutineContext[DatabaseSession]
    val dispatcher = session?.dispatcher
        ?: if (useIoDispatcher) AppUtils.ioDispatcher(database) else AppUtils.defaultDispatcher(database)

    val signal = Channel<Any?>()

    source.launch(dispatcher) {
        ObserveTableContinuation(database, observer, trigger, callable, signal)
    }

    ViewFinder.emitAll(null, signal, true)
}
