/*
 * SeriesDao over the real Room runtime (NeoBoxDatabase_Impl.seriesDao), for series and their
 * episodes. Reads bind a Room query and let SeriesQueryTask map the rows, by its kind; series
 * insert and update go through DaoCallable with this DAO's Room adapters, the fixed statements
 * are SeriesEpisodeStatement's. replaceAllSeries deletes every series and inserts the list in one
 * transaction.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import com.syrenor.neobox.data.database.dao.SeriesDao
import kotlinx.coroutines.flow.Flow

/**
 * Each method maps one SeriesDao call either to a Room query, run through SeriesQueryTask, or to a
 * block that database.write runs in one transaction on Room's transaction executor.
 */
class DaoHolder(@JvmField val database: RoomDatabase) : SeriesDao {
    /**
     * insertSql writes the id as nullif(?, 0) under INSERT OR REPLACE, so an entity with id 0 gets
     * a fresh rowid and an existing id replaces its row.
     */
    @JvmField val insertAdapter: EntityInsertionAdapter<SeriesEntity> =
        RowInsertAdapter(database, "series", SERIES_COLUMNS, { it.id }, { it.columnValues() })
    /**
     * SERIES_COLUMNS is non-null here, so createQuery yields the UPDATE OR ABORT by id, never the
     * delete.
     */
    @JvmField val deleteOrUpdateAdapter: EntityDeletionOrUpdateAdapter<SeriesEntity> =
        RowDeleteOrUpdateAdapter(database, "series", SERIES_COLUMNS, { it.id }, { it.columnValues() })
    private val episodeInsertAdapter: EntityInsertionAdapter<EpisodeEntity> =
        RowInsertAdapter(database, "episodes", EPISODE_COLUMNS, { it.id }, { it.columnValues() })
    /**
     * Each kind number picks one fixed statement in SeriesEpisodeStatement. Every run call below
     * must pass its arguments in the order that statement's placeholders expect.
     */
    private val deleteAllSeriesStatement = SeriesEpisodeStatement(database, 0)
    private val setFavoriteStatement = SeriesEpisodeStatement(database, 1)
    private val lastWatchedStatement = SeriesEpisodeStatement(database, 2)
    private val deleteEpisodesBySeriesStatement = SeriesEpisodeStatement(database, 3)
    private val deleteAllEpisodesStatement = SeriesEpisodeStatement(database, 4)
    private val episodeProgressStatement = SeriesEpisodeStatement(database, 5)

    /**
     * roomQuery binds args from index 1. The kind has to match the caller's result shape: for
     * example, kind 14 backs getSeriesCount's Int and kind 4 a nullable single series.
     */
    private fun task(kind: Int, sql: String, vararg args: Any?) = SeriesQueryTask(this, roomQuery(sql, *args), kind)

    /**
     * Room runs the task again each time a write invalidates the series table, so the Flow emits a
     * fresh list after every change.
     */
    override fun getAll(): Flow<List<SeriesEntity>> = database.observe("series", task(0, "SELECT * FROM series"))
    override suspend fun getAllSync(): List<SeriesEntity> = database.read(task(1, "SELECT * FROM series"))
    override fun getByCategory(categoryId: String): Flow<List<SeriesEntity>> =
        database.observe("series", task(2, "SELECT * FROM series WHERE categoryId = ?", categoryId))
    override suspend fun getByCategorySync(categoryId: String): List<SeriesEntity> =
        database.read(task(3, "SELECT * FROM series WHERE categoryId = ?", categoryId))
    override suspend fun getBySeriesId(seriesId: Int): SeriesEntity? =
        database.read(task(4, "SELECT * FROM series WHERE seriesId = ? LIMIT 1", seriesId))
    override fun getFavorites(): Flow<List<SeriesEntity>> = database.observe("series", task(5, "SELECT * FROM series WHERE isFavorite = 1"))
    /**
     * The term is bound, then wrapped in % by SQL concatenation, so "ab" matches any name
     * containing it; a % or _ typed by the user still acts as a wildcard.
     */
    override suspend fun search(query: String): List<SeriesEntity> =
        database.read(task(6, "SELECT * FROM series WHERE name LIKE '%' || ? || '%'", query))
    /**
     * Series never watched (lastWatched NULL) are left out. bindAll binds limit as a long through
     * its Number branch.
     */
    override suspend fun getRecentlyWatched(limit: Int): List<SeriesEntity> =
        database.read(task(7, "SELECT * FROM series WHERE lastWatched IS NOT NULL ORDER BY lastWatched DESC LIMIT ?", limit))
    override fun getEpisodesBySeries(seriesId: Int): Flow<List<EpisodeEntity>> =
        database.observe("episodes", task(8, "SELECT * FROM episodes WHERE seriesId = ? ORDER BY season, CAST(episodeNum AS INTEGER)", seriesId))
    override suspend fun getEpisodesBySeriesSync(seriesId: Int): List<EpisodeEntity> =
        database.read(task(9, "SELECT * FROM episodes WHERE seriesId = ? ORDER BY season, CAST(episodeNum AS INTEGER)", seriesId))
    override suspend fun getEpisodesBySeason(seriesId: Int, season: Int): List<EpisodeEntity> =
        database.read(task(10, "SELECT * FROM episodes WHERE seriesId = ? AND season = ? ORDER BY CAST(episodeNum AS INTEGER)", seriesId, season))
    override suspend fun getEpisodeById(episodeId: Int): EpisodeEntity? =
        database.read(task(11, "SELECT * FROM episodes WHERE episodeId = ? LIMIT 1", episodeId))
    override suspend fun getSeasons(seriesId: Int): List<Int> =
        database.read(task(12, "SELECT DISTINCT season FROM episodes WHERE seriesId = ? ORDER BY season", seriesId))
    override suspend fun getContinueWatchingEpisodes(limit: Int): List<EpisodeEntity> =
        database.read(task(13, "SELECT * FROM episodes WHERE watchProgress > 0 ORDER BY lastWatched DESC LIMIT ?", limit))
    override suspend fun getSeriesCount(): Int = database.read(task(14, "SELECT COUNT(*) FROM series"))

    /**
     * DaoCallable kind 0 inserts and kind 1 (below) updates. The inserted row's id comes back as
     * Long.
     */
    override suspend fun insert(series: SeriesEntity): Long = database.write { DaoCallable(this, series, 0).call() as Long }

    override suspend fun update(series: SeriesEntity) {
        database.write { DaoCallable(this, series, 1).call() }
    }

    override suspend fun insertAllSeries(list: List<SeriesEntity>) {
        // One transaction covers the whole list, so a failure partway rolls back every row
        // inserted before it.
        database.write { insertAdapter.insert(list) }
    }

    override suspend fun insertAllEpisodes(list: List<EpisodeEntity>) {
        database.write { episodeInsertAdapter.insert(list) }
    }

    override suspend fun insertEpisode(episodeEntity: EpisodeEntity): Long =
        database.write { episodeInsertAdapter.insertAndReturnId(episodeEntity) }

    override suspend fun setFavorite(seriesId: Int, isFavorite: Boolean) {
        // bindAll turns the Boolean into 1 or 0, the value that getFavorites' isFavorite = 1
        // compares against.
        database.write { setFavoriteStatement.run(isFavorite, seriesId) }
    }

    override suspend fun updateLastWatched(seriesId: Int, timestamp: Long) {
        database.write { lastWatchedStatement.run(timestamp, seriesId) }
    }

    override suspend fun updateEpisodeProgress(episodeId: Int, duration: Int, timestamp: Long) {
        // The order is duration, timestamp, episodeId, to match statement kind 5's placeholders.
        database.write { episodeProgressStatement.run(duration, timestamp, episodeId) }
    }

    override suspend fun deleteAllSeries() {
        database.write { deleteAllSeriesStatement.run() }
    }

    override suspend fun deleteAllEpisodes() {
        database.write { deleteAllEpisodesStatement.run() }
    }

    override suspend fun deleteEpisodesBySeries(seriesId: Int) {
        database.write { deleteEpisodesBySeriesStatement.run(seriesId) }
    }

    /**
     * Delete and insert share one transaction. If the insert throws, endTransaction runs without
     * setTransactionSuccessful and undoes the delete, so the previous series stay.
     */
    override suspend fun replaceAllSeries(list: List<SeriesEntity>) {
        database.write {
            deleteAllSeriesStatement.run()
            insertAdapter.insert(list)
        }
    }
}
