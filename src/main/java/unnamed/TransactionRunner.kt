/*
 * Runs a suspending block inside a database transaction and marks it successful only when the
 * block returns normally.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private suspend fun <R> ud1.runInTransaction(block: suspend () -> R): R {
  val db = this
  // Reference-counted transaction element of the current coroutine; released when done.
  val transactionContext = coroutineContext[qs1.f]!!
  transactionContext.e.incrementAndGet()
  return try {
    db.beginTransaction()
    try {
      block().also { db.setTransactionSuccessful() }
    } finally {
      db.endTransaction()
    }
  } finally {
    transactionContext.b()
  }
}
