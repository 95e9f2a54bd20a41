/*
 * Small helpers the hand-written DAO implementations share over the real Room runtime: run a
 * write in a transaction on Room's transaction executor, run a read query with a cancellation
 * signal, observe tables as a Flow, bind an entity's column values to a statement, build the
 * insert/update/delete SQL of a table from its column list, and read typed columns by name.
 * Values always go in as bound parameters.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Runs [block] inside one transaction on Room's transaction executor. */
internal suspend fun <R> RoomDatabase.write(block: () -> R): R =
    CoroutinesRoom.execute(this, true, Callable {
        beginTransaction()
        try {
            val result = block()
            setTransactionSuccessful()
            result
        } finally {
            endTransaction()
        }
    })

/** Compiles [sql], binds [args] from index 1 and runs it as an update/delete. */
internal fun RoomDatabase.exec(sql: String, vararg args: Any?): Int {
    val statement = compileStatement(sql)
    try {
        bindAll(statement, args)
        return statement.executeUpdateDelete()
    } finally {
        statement.close()
    }
}

/** Compiles [sql], binds [args] and runs it as an insert, returning the row id. */
internal fun RoomDatabase.insertRow(sql: String, args: Array<Any?>): Long {
    val statement = compileStatement(sql)
    try {
        bindAll(statement, args)
        return statement.executeInsert()
    } finally {
        statement.close()
    }
}

internal fun bindAll(program: SupportSQLiteProgram, args: Array<out Any?>) {
    args.forEachIndexed { i, value ->
        val index = i + 1
        when (value) {
            null -> program.bindNull(index)
            is String -> program.bindString(index, value)
            is Boolean -> program.bindLong(index, if (value) 1L else 0L)
            is Double -> program.bindDouble(index, value)
            is Float -> program.bindDouble(index, value.toDouble())
            is Number -> program.bindLong(index, value.toLong())
            else -> program.bindString(index, value.toString())
        }
    }
}

/** Acquires a Room query for [sql] with [args] bound. */
internal fun roomQuery(sql: String, vararg args: Any?): RoomSQLiteQuery {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    bindAll(query, args)
    return query
}

/** Runs a read callable with a fresh cancellation signal, as Room's generated reads do. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <R> RoomDatabase.read(callable: Callable<*>): R =
    CoroutinesRoom.execute(this, false, CancellationSignal(), callable) as R

@Suppress("UNCHECKED_CAST")
internal fun <R> RoomDatabase.observe(table: String, callable: Callable<*>): Flow<R> =
    CoroutinesRoom.createFlow(this, false, arrayOf(table), callable) as Flow<R>

/**
 * Runs [query] now and maps every row with [map], releasing the query unless it is kept for a
 * Flow that runs it again on every change.
 */
internal fun <T> RoomDatabase.queryList(query: RoomSQLiteQuery, release: Boolean = true, map: (Cursor) -> T): List<T> {
    val cursor = query(query, null)
    try {
        val result = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) result.add(map(cursor))
        return result
    } finally {
        cursor.close()
        if (release) query.release()
    }
}

internal fun insertSql(table: String, columns: List<String>): String =
    "INSERT OR REPLACE INTO `$table` (`id`," + columns.joinToString(",") { "`$it`" } +
        ") VALUES (nullif(?, 0)," + columns.joinToString(",") { "?" } + ")"

internal fun updateSql(table: String, columns: List<String>): String =
    "UPDATE OR ABORT `$table` SET `id` = ?," + columns.joinToString(",") { "`$it` = ?" } + " WHERE `id` = ?"

internal fun deleteSql(table: String): String = "DELETE FROM `$table` WHERE `id` = ?"

internal fun Cursor.str(name: String): String = getString(getColumnIndexOrThrow(name))
internal fun Cursor.strN(name: String): String? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getString(it) }
internal fun Cursor.int(name: String): Int = getInt(getColumnIndexOrThrow(name))
internal fun Cursor.intN(name: String): Int? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getInt(it) }
internal fun Cursor.long(name: String): Long = getLong(getColumnIndexOrThrow(name))
internal fun Cursor.longN(name: String): Long? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getLong(it) }
internal fun Cursor.dbl(name: String): Double = getDouble(getColumnIndexOrThrow(name))
internal fun Cursor.dblN(name: String): Double? = getColumnIndexOrThrow(name).let { if (isNull(it)) null else getDouble(it) }
internal fun Cursor.bool(name: String): Boolean = getInt(getColumnIndexOrThrow(name)) != 0

/** Room insertion adapter for one table, binding the id (0 = new row) and the columns. */
internal class RowInsertAdapter<T : Any>(
    db: RoomDatabase,
    private val table: String,
    private val columns: List<String>,
    private val id: (T) -> Long,
    private val values: (T) -> Array<Any?>
) : EntityInsertionAdapter<T>(db) {
    override fun createQuery(): String = insertSql(table, columns)
    override fun bind(statement: SupportSQLiteStatement, entity: T) = bindAll(statement, insertArgs(id(entity), values(entity)))
}

/** Room delete (columns null) or update-by-id adapter for one table. */
internal class RowDeleteOrUpdateAdapter<T : Any>(
    db: RoomDatabase,
    private val table: String,
    private val columns: List<String>?,
    private val id: (T) -> Long,
    private val values: (T) -> Array<Any?>
) : EntityDeletionOrUpdateAdapter<T>(db) {
    override fun createQuery(): String = if (columns == null) deleteSql(table) else updateSql(table, columns)
    override fun bind(statement: SupportSQLiteStatement, entity: T) =
        if (columns == null) bindAll(statement, arrayOf<Any?>(id(entity))) else bindAll(statement, updateArgs(id(entity), values(entity)))
}

/** Runs a Room shared statement with [args] bound, releasing it afterwards. */
internal fun SharedSQLiteStatement.run(vararg args: Any?): Int {
    val bound = acquire()
    try {
        bindAll(bound, args)
        return bound.executeUpdateDelete()
    } finally {
        release(bound)
    }
}
