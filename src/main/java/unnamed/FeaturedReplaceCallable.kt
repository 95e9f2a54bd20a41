/*
 * The block FeaturedDaoImpl.replaceByType hands to Room's withTransaction: inside that
 * transaction it deletes the type's rows and inserts the new list.
 */
package unnamed

import kotlin.coroutines.Continuation

class FeaturedReplaceCallable(val dao: FeaturedDaoImpl, val type: String, val list: List<FeaturedEntity>, val kind: Int) :
    (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? {
        dao.__preparedStmtOfDeleteByType.run(type)
        dao.__insertAdapterOfFeaturedEntity.insert(list)
        return Unit
    }
}
