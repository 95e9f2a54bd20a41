/*
 * Room delete (kind 0) or update (kind 1) adapter of CategoryDaoImpl, both by row id.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * One class serves both statements; kind picks the SQL in createQuery and the arguments in bind,
 * so both must see the same value.
 */
class CategoryEntityAdapter(database: RoomDatabase, val kind: Int) : EntityDeletionOrUpdateAdapter<CategoryEntity>(database) {
    override fun createQuery(): String = if (kind == 0) deleteSql("categories") else updateSql("categories", CATEGORY_COLUMNS)
    /**
     * Update arguments must follow the placeholder order of updateSql.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: CategoryEntity) =
        if (kind == 0) bindAll(statement, arrayOf<Any?>(entity.id)) else bindAll(statement, updateArgs(entity.id, entity.columnValues()))
}
