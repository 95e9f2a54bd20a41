/*
 * Shared statements of CategoryDaoImpl: kind 0 deletes the categories of one type, kind 1 sets
 * a category's adult flag (FlagUpdateTask binds flag then categoryId).
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class CategoryUpdateStatement(database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String =
        if (kind == 0) "DELETE FROM categories WHERE type = ?" else "UPDATE categories SET isAdult = ? WHERE categoryId = ?"
}
