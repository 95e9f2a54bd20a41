/*
 * MovieDao over the real Room runtime (NeoBoxDatabase_Impl.movieDao). Reads map each row, by
 * column name, into MovieEntity.
 * Writes run their bound statements in a transaction; replaceAll deletes every movie and inserts
 * the list in one transaction.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import com.syrenor.neobox.data.database.dao.MovieDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class MovieDaoImpl(@JvmField val database: RoomDatabase) : MovieDao {

    /**
     * The query is bound once, when the DAO method is called, and the Callable reuses it each time
     * it runs; list passes false to queryList and listSync passes true.
     */
    private fun list(sql: String, vararg args: Any?): Callable<List<MovieEntity>> {
        val query = roomQuery(sql, *args)
        return Callable { database.queryList(query, false, ::toMovie) }
    }

    private fun listSync(sql: String, vararg args: Any?): Callable<List<MovieEntity>> {
        val query = roomQuery(sql, *args)
        return Callable { database.queryList(query, true, ::toMovie) }
    }

    /**
     * Flow reads pair the list callable with the "movies" table name through observe, while
     * suspend reads run a listSync callable once through read.
     */
    override fun getAll(): Flow<List<MovieEntity>> = database.observe("movies", list("SELECT * FROM movies"))
    override suspend fun getAllSync(): List<MovieEntity> = database.read(listSync("SELECT * FROM movies"))
    override fun getByCategory(categoryId: String): Flow<List<MovieEntity>> =
        database.observe("movies", list("SELECT * FROM movies WHERE categoryId = ?", categoryId))
    override suspend fun getByCategorySync(categoryId: String): List<MovieEntity> =
        database.read(listSync("SELECT * FROM movies WHERE categoryId = ?", categoryId))
    /**
     * LIMIT 1 and firstOrNull make a streamId with no row return null instead of throwing.
     */
    override suspend fun getByStreamId(streamId: Int): MovieEntity? =
        database.read<List<MovieEntity>>(listSync("SELECT * FROM movies WHERE streamId = ? LIMIT 1", streamId)).firstOrNull()
    override fun getFavorites(): Flow<List<MovieEntity>> = database.observe("movies", list("SELECT * FROM movies WHERE isFavorite = 1"))
    override suspend fun getFavoritesSync(): List<MovieEntity> = database.read(listSync("SELECT * FROM movies WHERE isFavorite = 1"))
    /**
     * The argument goes between % wildcards in SQL, so "mat" matches "The Matrix"; SQLite's LIKE
     * ignores ASCII case, and any % or _ inside the query also acts as a wildcard.
     */
    override suspend fun search(query: String): List<MovieEntity> =
        database.read(listSync("SELECT * FROM movies WHERE name LIKE '%' || ? || '%'", query))
    /**
     * Only rows with some progress, newest lastWatched first; with limit 10 at most ten rows come
     * back.
     */
    override suspend fun getContinueWatching(limit: Int): List<MovieEntity> =
        database.read(listSync("SELECT * FROM movies WHERE watchProgress > 0 ORDER BY lastWatched DESC LIMIT ?", limit))
    /**
     * Unlike getContinueWatching, this filters on lastWatched being set, so rows with zero
     * watchProgress are included.
     */
    override suspend fun getRecentlyWatched(limit: Int): List<MovieEntity> =
        database.read(listSync("SELECT * FROM movies WHERE lastWatched IS NOT NULL ORDER BY lastWatched DESC LIMIT ?", limit))
    override suspend fun getRecentlyAdded(limit: Int): List<MovieEntity> =
        database.read(listSync("SELECT * FROM movies ORDER BY added DESC LIMIT ?", limit))

    /**
     * COUNT(*) yields one row even for an empty table; the ?: 0 covers a result with no rows.
     */
    override suspend fun getCount(): Int {
        val query = roomQuery("SELECT COUNT(*) FROM movies")
        return database.read(Callable { database.queryList(query) { it.getInt(0) }.firstOrNull() ?: 0 })
    }

    override suspend fun insert(movie: MovieEntity): Long =
        database.write { database.insertRow(insertSql("movies", MOVIE_COLUMNS), insertArgs(movie.id, movie.columnValues())) }

    override suspend fun update(movie: MovieEntity) {
        // Uses the same MOVIE_COLUMNS and columnValues as insert, keyed by movie.id; an id with no
        // row changes nothing.
        database.write { database.exec(updateSql("movies", MOVIE_COLUMNS), *updateArgs(movie.id, movie.columnValues())) }
    }

    override suspend fun delete(movie: MovieEntity) {
        database.write { database.exec(deleteSql("movies"), movie.id) }
    }

    override suspend fun insertAll(list: List<MovieEntity>) {
        database.write { insertRows(list) }
    }

    /**
     * Builds the SQL once and reuses it for each movie; it opens no transaction itself, so
     * insertAll and replaceAll wrap it in write, and an empty list inserts nothing.
     */
    private fun insertRows(list: List<MovieEntity>) {
        val sql = insertSql("movies", MOVIE_COLUMNS)
        for (movie in list) database.insertRow(sql, insertArgs(movie.id, movie.columnValues()))
    }

    override suspend fun setFavorite(streamId: Int, isFavorite: Boolean) {
        // Keyed by streamId, not id, so every row with that streamId is updated.
        database.write { database.exec("UPDATE movies SET isFavorite = ? WHERE streamId = ?", isFavorite, streamId) }
    }

    /**
     * The duration argument is what gets stored in watchProgress.
     */
    override suspend fun updateWatchProgress(streamId: Int, duration: Int, timestamp: Long) {
        database.write { database.exec("UPDATE movies SET watchProgress = ?, lastWatched = ? WHERE streamId = ?", duration, timestamp, streamId) }
    }

    override suspend fun deleteAll() {
        database.write { database.exec("DELETE FROM movies") }
    }

    override suspend fun replaceAll(list: List<MovieEntity>) {
        // An empty list leaves the table empty after the delete.
        database.write {
            database.exec("DELETE FROM movies")
            insertRows(list)
        }
    }

    /**
     * Arguments are positional, so their order must follow MovieEntity's constructor; the
     * N-suffixed readers are used for the columns that may be null.
     */
    private fun toMovie(c: Cursor) = MovieEntity(
        c.long("id"), c.int("streamId"), c.strN("num"), c.str("name"), c.str("streamType"), c.strN("streamIcon"),
        c.strN("rating"), c.dblN("rating5Based"), c.strN("categoryId"), c.strN("containerExtension"), c.strN("customSid"),
        c.strN("directSource"), c.strN("added"), c.strN("releaseDate"), c.strN("duration"), c.strN("plot"), c.strN("cast"),
        c.strN("director"), c.strN("genre"), c.strN("backdropPath"), c.strN("youtubeTrailer"), c.strN("cover"),
        c.bool("isFavorite"), c.longN("lastWatched"), c.int("watchProgress"), c.long("lastUpdated")
    )
}
