/*
 * The block CategoryDaoImpl.replaceAllByType hands to Room's withTransaction: inside that
 * transaction it deletes the type's categories and inserts the new list.
 */
package unnamed

import kotlin.coroutines.Continuation

class ReplaceCategoriesTask(val dao: CategoryDaoImpl, val type: String, val list: List<CategoryEntity>, val kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        dao.deleteAllStatement.run(type)
        dao.insertAdapter.insert(list)
        return Unit
    }
}
