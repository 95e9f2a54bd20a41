/*
 * Adapts an Android SQLiteDatabase to the DatabaseConnection interface by forwarding each call to
 * the wrapped database. The query methods build a cursor factory from the SqlQuery, so the SQL
 * text and that factory together drive each raw query.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public final class FrameworkDatabase implements DatabaseConnection {
    /**
     * A single zero-length array shared by every query, since no selection arguments are passed to
     * SQLite directly.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public final void endTransaction() {
        // Under SQLiteDatabase's rules, changes commit here only if setTransactionSuccessful was
        // called after the matching begin; otherwise they roll back.
        this.database.endTransaction();
    }

    @Override
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public final void close() {
        this.database.close();
    }

    @Override
    public final Cursor query(SqlQuery sqlQuery) {
        QueryCursorFunction cursorFunction = new QueryCursorFunction(sqlQuery);
        // Here the factory gets 1 and a QueryCursorFunction wrapping sqlQuery, while
        // queryWithSignal gives it 0 and sqlQuery itself.
        QueryCursorFactory cursorFactory = new QueryCursorFactory(1, cursorFunction);
        String sql = sqlQuery.getSql();
        String[] strArr = EMPTY_ARGS;
        return this.database.rawQueryWithFactory(cursorFactory, sql, strArr, null);
    }

    @Override
    public final void execSQL(String str) {
        this.database.execSQL(str);
    }

    @Override
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override
    public final SqliteStatement compileStatement(String str) {
        return new SqliteStatementImpl(this.database.compileStatement(str));
    }

    @Override
    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override
    public final boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override
    public final Cursor queryWithSignal(SqlQuery sqlQuery, CancellationSignal cancellationSignal) {
        SQLiteDatabase sQLiteDatabase = this.database;
        String sql = sqlQuery.getSql();
        String[] strArr = EMPTY_ARGS;
        kotlin.jvm.internal.Intrinsics.checkNotNull(cancellationSignal);
        // The cancellation signal lets SQLite stop this query when the signal is canceled, which
        // the plain query path cannot do.
        return sQLiteDatabase.rawQueryWithFactory(new QueryCursorFactory(0, sqlQuery), sql, strArr, null, cancellationSignal);
    }

    @Override
    public final void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    @Override
    public final Cursor rawQuery(String str) {
        // Plain SQL is wrapped in a RoomSqlQuery with null arguments and routed through query.
        return query(new RoomSqlQuery(str, null));
    }
}
