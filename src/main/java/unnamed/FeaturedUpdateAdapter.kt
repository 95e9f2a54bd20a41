/*
 * Room update adapter of FeaturedDaoImpl: updates one featured_content row by id.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class FeaturedUpdateAdapter(val dao: FeaturedDaoImpl, database: RoomDatabase, val kind: Int) :
    EntityDeletionOrUpdateAdapter<FeaturedEntity>(database) {
    /**
     * Room builds this UPDATE once and reuses it for each entity it handles. The column list is
     * the same FEATURED_COLUMNS the insert adapter uses, so both adapters bind values in one
     * order.
     */
    override fun createQuery(): String = updateSql("featured_content", FEATURED_COLUMNS)
    /**
     * handle binds each entity here and runs the UPDATE. An id that matches no row changes
     * nothing.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: FeaturedEntity) =
        bindAll(statement, updateArgs(entity.id, entity.columnValues()))
}
