/*
 * Declares the operations of an open SQL database connection: transactions, statement compilation,
 * direct SQL execution and cursor queries, including one that takes a CancellationSignal. Being
 * Closeable, it is released with close.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {
    void beginTransaction();

    androidx.sqlite.db.SupportSQLiteStatement compileStatement(String str);

    void commitTransaction();

    void endTransaction();

    void execSQL(String str);

    boolean inTransaction();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery);

    Cursor queryWithSignal(androidx.sqlite.db.SupportSQLiteQuery supportSQLiteQuery, CancellationSignal cancellationSignal);

    Cursor rawQuery(String str);

    void rollbackTransaction();
}
