/*
 * ChannelDao over the real Room runtime (NeoBoxDatabase_Impl.channelDao). Reads bind a Room query
 * and let ChannelLoader map the rows, by the loader's mode; writes run their bound statements in a
 * transaction. replaceAll deletes every channel and inserts the list in one transaction.
 */
package unnamed

import androidx.room.RoomDatabase
import com.syrenor.neobox.data.database.dao.ChannelDao
import kotlinx.coroutines.flow.Flow

/**
 * Implements ChannelDao by pairing each method with its SQL and arguments. Reads wrap them in a
 * ChannelLoader whose mode number picks the mapping; methods returning a Flow hand it to
 * database.observe on the "channels" table, suspend ones to database.read. Writes run inside
 * database.write, building their statements from CHANNEL_COLUMNS and the entity's columnValues,
 * and insertAll and replaceAll share insertRows.
 */
class ChannelRepository(@JvmField val database: RoomDatabase) : ChannelDao {

    /**
     * roomQuery binds the vararg arguments in order to the ? placeholders; each method below
     * passes its own mode, 0 through 10.
     */
    private fun loader(mode: Int, sql: String, vararg args: Any?) = ChannelLoader(this, roomQuery(sql, *args), mode)

    override fun getAll(): Flow<List<ChannelEntity>> =
        database.observe("channels", loader(0, "SELECT * FROM channels"))

    override suspend fun getAllSync(): List<ChannelEntity> =
        database.read(loader(1, "SELECT * FROM channels"))

    override fun getByCategory(categoryId: String): Flow<List<ChannelEntity>> =
        database.observe("channels", loader(2, "SELECT * FROM channels WHERE categoryId = ?", categoryId))

    override suspend fun getByCategorySync(categoryId: String): List<ChannelEntity> =
        database.read(loader(3, "SELECT * FROM channels WHERE categoryId = ?", categoryId))

    override suspend fun getByStreamId(streamId: Int): ChannelEntity? =
        database.read(loader(4, "SELECT * FROM channels WHERE streamId = ? LIMIT 1", streamId))

    override fun getFavorites(): Flow<List<ChannelEntity>> =
        database.observe("channels", loader(5, "SELECT * FROM channels WHERE isFavorite = 1"))

    override suspend fun getFavoritesSync(): List<ChannelEntity> =
        database.read(loader(6, "SELECT * FROM channels WHERE isFavorite = 1"))

    override suspend fun search(query: String): List<ChannelEntity> =
        database.read(loader(7, "SELECT * FROM channels WHERE name LIKE '%' || ? || '%'", query))

    override suspend fun getRecentlyWatched(limit: Int): List<ChannelEntity> =
        database.read(loader(8, "SELECT * FROM channels WHERE lastWatched IS NOT NULL ORDER BY lastWatched DESC LIMIT ?", limit))

    override suspend fun getCount(): Int =
        database.read(loader(9, "SELECT COUNT(*) FROM channels"))

    override suspend fun getCountByCategory(categoryId: String): Int =
        database.read(loader(10, "SELECT COUNT(*) FROM channels WHERE categoryId = ?", categoryId))

    override suspend fun insert(channel: ChannelEntity): Long =
        database.write { database.insertRow(insertSql("channels", CHANNEL_COLUMNS), insertArgs(channel.id, channel.columnValues())) }

    override suspend fun update(channel: ChannelEntity) {
        database.write { database.exec(updateSql("channels", CHANNEL_COLUMNS), *updateArgs(channel.id, channel.columnValues())) }
    }

    override suspend fun delete(channel: ChannelEntity) {
        database.write { database.exec(deleteSql("channels"), channel.id) }
    }

    override suspend fun insertAll(list: List<ChannelEntity>) {
        database.write { insertRows(list) }
    }

    /**
     * Opens no transaction itself: both callers run it inside database.write, and the SQL string
     * is built once for the whole list.
     */
    private fun insertRows(list: List<ChannelEntity>) {
        val sql = insertSql("channels", CHANNEL_COLUMNS)
        for (channel in list) database.insertRow(sql, insertArgs(channel.id, channel.columnValues()))
    }

    override suspend fun setFavorite(streamId: Int, isFavorite: Boolean) {
        database.write { database.exec("UPDATE channels SET isFavorite = ? WHERE streamId = ?", isFavorite, streamId) }
    }

    override suspend fun updateLastWatched(streamId: Int, timestamp: Long) {
        database.write { database.exec("UPDATE channels SET lastWatched = ? WHERE streamId = ?", timestamp, streamId) }
    }

    override suspend fun deleteAll() {
        database.write { database.exec("DELETE FROM channels") }
    }

    override suspend fun replaceAll(list: List<ChannelEntity>) {
        // Delete and insert share one write block, so the table is emptied and refilled together;
        // an empty list leaves the table empty.
        database.write {
            database.exec("DELETE FROM channels")
            insertRows(list)
        }
    }
}
