/*
 * One-entity write of FeaturedDaoImpl in a transaction: kind 0 inserts (returns the row id),
 * kind 1 updates.
 */
package unnamed

import java.util.concurrent.Callable

class FeaturedWriteCallable(val dao: FeaturedDaoImpl, val entity: FeaturedEntity, val kind: Int) : Callable<Any> {
    override fun call(): Any {
        dao.__db.beginTransaction()
        try {
            val result: Any = if (kind == 0) {
                dao.__insertAdapterOfFeaturedEntity.insertAndReturnId(entity)
            } else {
                dao.__updateAdapterOfFeaturedEntity.handle(entity)
                Unit
            }
            dao.__db.setTransactionSuccessful()
            return result
        } finally {
            dao.__db.endTransaction()
        }
    }
}
