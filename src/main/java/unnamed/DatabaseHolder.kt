/*
 * EpgDao over the real Room runtime (NeoBoxDatabase_Impl.epgDao). Reads bind a Room query and let
 * QueryTask map the rows, by its kind; the deletes are EpgDeleteQuery statements (by stream, older
 * than a time, all), the prune running through PruneCallable. Times are unix seconds.
 */
package unnamed

import androidx.room.RoomDatabase
import com.syrenor.neobox.data.database.dao.EpgDao
import kotlinx.coroutines.flow.Flow

/**
 * db and database are the same instance. Each of the three EpgDeleteQuery kinds is one fixed
 * delete, reused on every call through run.
 */
class DatabaseHolder(@JvmField val db: RoomDatabase) : EpgDao {
    @JvmField val database: RoomDatabase = db
    @JvmField val streamStatement = EpgDeleteQuery(db, 0)
    @JvmField val pruneStatement = EpgDeleteQuery(db, 1)
    @JvmField val sharedStatement = EpgDeleteQuery(db, 2)

    /**
     * As in the series DAO, the kind tells QueryTask which result to build from the rows; it must
     * match the calling method's return type.
     */
    private fun task(kind: Int, sql: String, vararg args: Any?) = QueryTask(this, roomQuery(sql, *args), kind)

    override fun getByStreamId(streamId: Int): Flow<List<EpgEvent>> =
        db.observe("epg", task(0, "SELECT * FROM epg WHERE streamId = ? ORDER BY startTimestamp", streamId))

    override suspend fun getByStreamIdSync(streamId: Int): List<EpgEvent> =
        db.read(task(1, "SELECT * FROM epg WHERE streamId = ? ORDER BY startTimestamp", streamId))

    /**
     * Start is inclusive and stop exclusive. For a program from 1000 to 2000, now = 1999 finds it,
     * but now = 2000 finds the next one.
     */
    override suspend fun getCurrentProgram(streamId: Int, now: Long): EpgEvent? =
        db.read(task(2, "SELECT * FROM epg WHERE streamId = ? AND startTimestamp <= ? AND stopTimestamp > ? LIMIT 1", streamId, now, now))

    override suspend fun getUpcomingPrograms(streamId: Int, now: Long, limit: Int): List<EpgEvent> =
        db.read(task(3, "SELECT * FROM epg WHERE streamId = ? AND startTimestamp > ? ORDER BY startTimestamp LIMIT ?", streamId, now, limit))

    override suspend fun getCurrentProgramsForChannels(streamIds: List<Int>, now: Long): List<EpgEvent> {
        // One "?" per id: ids [3, 7] give IN (?,?). An empty list gives IN (), which SQLite treats
        // as matching nothing.
        val sql = StringBuilder("SELECT * FROM epg WHERE streamId IN (")
        sql.append(streamIds.joinToString(",") { "?" })
        sql.append(") AND startTimestamp <= ? AND stopTimestamp > ?")
        // The arguments go in placeholder order: the ids first, then now twice.
        val args = ArrayList<Any?>(streamIds)
        args.add(now)
        args.add(now)
        return db.read(task(4, sql.toString(), *args.toTypedArray()))
    }

    override suspend fun getCountByStreamId(streamId: Int): Int =
        db.read(task(5, "SELECT COUNT(*) FROM epg WHERE streamId = ?", streamId))

    override suspend fun insert(epg: EpgEvent): Long =
        db.write { db.insertRow(insertSql("epg", EPG_COLUMNS), insertArgs(epg.id, epg.columnValues())) }

    override suspend fun insertAll(list: List<EpgEvent>) {
        db.write { insertRows(list) }
    }

    /**
     * This has no transaction of its own, so it must run inside db.write. insertRow compiles and
     * closes one statement per row.
     */
    private fun insertRows(list: List<EpgEvent>) {
        val sql = insertSql("epg", EPG_COLUMNS)
        for (epg in list) db.insertRow(sql, insertArgs(epg.id, epg.columnValues()))
    }

    override suspend fun delete(epg: EpgEvent) {
        db.write { db.exec(deleteSql("epg"), epg.id) }
    }

    override suspend fun deleteAll() {
        db.write { runStatement(sharedStatement) }
    }

    override suspend fun deleteOldPrograms(timestamp: Long) {
        db.write { PruneCallable(this, timestamp).call() }
    }

    override suspend fun deleteByStreamId(streamId: Int) {
        db.write { runStatement(streamStatement, streamId) }
    }

    /**
     * Deleting and inserting in one transaction means a failed insert rolls back the delete,
     * leaving the stream's old schedule.
     */
    override suspend fun replaceByStreamId(streamId: Int, list: List<EpgEvent>) {
        db.write {
            runStatement(streamStatement, streamId)
            insertRows(list)
        }
    }

    /**
     * run acquires the shared statement, binds args, executes it and releases it even on failure.
     */
    private fun runStatement(statement: EpgDeleteQuery, vararg args: Any?) {
        statement.run(*args)
    }
}
