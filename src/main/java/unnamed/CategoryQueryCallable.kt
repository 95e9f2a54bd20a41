/*
 * Maps the rows of a CategoryDaoImpl query into CategoryEntity: kind 0 a list for the type's Flow
 * (the query is kept for the Flow's reruns), 1 and 3 a list, 2 the first row or null.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable

class CategoryQueryCallable(val dao: CategoryDaoImpl, val query: RoomSQLiteQuery, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val rows = dao.database.queryList(query, kind != 0, ::toCategory)
        return if (kind == 2) rows.firstOrNull() else rows
    }

    private fun toCategory(c: Cursor) = CategoryEntity(
        c.long("id"), c.str("categoryId"), c.str("categoryName"), c.int("parentId"), c.str("type"),
        c.bool("isAdult"), c.int("sortOrder"), c.long("lastUpdated")
    )
}
