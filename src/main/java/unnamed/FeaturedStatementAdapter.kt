/*
 * Shared statements of FeaturedDaoImpl: kind 0 deletes the rows of one type, kind 1 all rows.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class FeaturedStatementAdapter(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM featured_content WHERE type = ?" else "DELETE FROM featured_content"
}
