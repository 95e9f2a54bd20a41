/*
 * A compiled SQLite statement that runs an update or delete (rows changed) or an insert (row id),
 * as androidx.sqlite's SupportSQLiteStatement does; SqliteStatementImpl wraps the platform's.
 */
package unnamed;

public interface SqliteStatement {
    int executeUpdateDelete();

    long executeInsert();
}
