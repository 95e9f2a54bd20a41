/*
 * Room insertion adapter of FeaturedDaoImpl: INSERT OR REPLACE of one featured_content row, the
 * id bound as NULL when 0 so SQLite assigns it.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class FeaturedInsertAdapter(val dao: FeaturedDaoImpl, database: RoomDatabase, val kind: Int) :
    EntityInsertionAdapter<FeaturedEntity>(database) {
    override fun createQuery(): String = insertSql("featured_content", FEATURED_COLUMNS)
    override fun bind(statement: SupportSQLiteStatement, entity: FeaturedEntity) =
        bindAll(statement, insertArgs(entity.id, entity.columnValues()))
}
