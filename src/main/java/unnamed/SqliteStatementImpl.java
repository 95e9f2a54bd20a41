/*
 * Wraps an Android SQLiteStatement so the SqliteStatement interface can run update/delete and
 * insert statements; each call passes straight to the wrapped statement.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementImpl extends SQLiteStatementBinder implements SqliteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementImpl(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
