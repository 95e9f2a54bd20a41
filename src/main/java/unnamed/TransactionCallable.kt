/*
 * One-entity write of CategoryDaoImpl in a transaction: kind 0 inserts (returns the row id),
 * 1 deletes, 2 updates.
 */
package unnamed

import java.util.concurrent.Callable

class TransactionCallable(val dao: CategoryDaoImpl, val entity: CategoryEntity, val kind: Int) : Callable<Any> {
    override fun call(): Any {
        dao.database.beginTransaction()
        try {
            val result: Any = when (kind) {
                0 -> dao.insertAdapter.insertAndReturnId(entity)
                1 -> { dao.deleteAdapter.handle(entity); Unit }
                else -> { dao.updateAdapter.handle(entity); Unit }
            }
            dao.database.setTransactionSuccessful()
            return result
        } finally {
            dao.database.endTransaction()
        }
    }
}
