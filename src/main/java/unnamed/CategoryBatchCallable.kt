/*
 * Batch write of CategoryDaoImpl in a transaction: kind 0 deletes the categories of the type in
 * arg, kind 1 inserts the list in arg.
 */
package unnamed

import java.util.concurrent.Callable

class CategoryBatchCallable(val kind: Int, val dao: CategoryDaoImpl, val arg: Any?) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            @Suppress("UNCHECKED_CAST")
            if (kind == 0) dao.deleteAllStatement.run(arg) else dao.insertAdapter.insert(arg as List<CategoryEntity>)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
