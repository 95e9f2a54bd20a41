/*
 * Room insertion adapter of CategoryDaoImpl: INSERT OR REPLACE of one categories row, the id
 * bound as NULL when 0 so SQLite assigns it.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class CategoryInsertAdapter(val dao: CategoryDaoImpl, database: RoomDatabase, val kind: Int) :
    EntityInsertionAdapter<CategoryEntity>(database) {
    override fun createQuery(): String = insertSql("categories", CATEGORY_COLUMNS)
    override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) =
        bindAll(statement, insertArgs(entity.id, entity.columnValues()))
}
