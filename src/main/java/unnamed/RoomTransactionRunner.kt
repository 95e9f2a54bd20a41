/*
 * Runs a block inside a database transaction context and resumes a waiting continuation with its
 * result.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION", "RestrictedApi")
private suspend fun roomTransactionRunner(
    db: ChannelDatabase,
    continuation: CancellableContinuation<Any?>,
    block: suspend CoroutineScope.() -> Any?
) {
    val txElement = coroutineContext[CacheSyncHelper.fallbackInstance]!!
    val session = DatabaseSession(txElement)
    // Sets the database's transaction-id thread local to this session's identity hash on whatever
    // thread runs block.
    val transactionId = db.suspendingTransactionId.asContextElement(System.identityHashCode(session))
    val transactionDispatcher = txElement + session + transactionId
    val result = withContext(transactionDispatcher, block)
    continuation.resume(result)
}
