/*
 * Batch write of FeaturedDaoImpl in a transaction: kind 4 inserts the list in arg, kind 5
 * deletes the rows of the type in arg, kind 6 deletes every row.
 */
package unnamed

import java.util.concurrent.Callable

class FeaturedCallable(val kind: Int, val dao: FeaturedDaoImpl, val arg: Any?) : Callable<Unit> {
    override fun call() {
        dao.__db.beginTransaction()
        try {
            @Suppress("UNCHECKED_CAST")
            when (kind) {
                4 -> dao.__insertAdapterOfFeaturedEntity.insert(arg as List<FeaturedEntity>)
                5 -> dao.__preparedStmtOfDeleteByType.run(arg)
                else -> dao.__preparedStmtOfDeleteAll.run()
            }
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
