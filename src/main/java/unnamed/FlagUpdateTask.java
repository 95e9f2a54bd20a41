/*
 * Runs the DAO's setAdultStatement update on a pooled statement. It binds the flag as 1 or 0
 * together with the key, executes the update inside a database transaction, and returns Unit.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class FlagUpdateTask implements Callable {
    public final CategoryDaoImpl dao;
    public final boolean flag;
    public final String key;

    public FlagUpdateTask(CategoryDaoImpl dao, boolean flag, String key) {
        this.dao = dao;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement;
        Unit unit;
        CategoryDaoImpl dao = this.dao;
        SharedSQLiteStatement signal = dao.setAdultStatement;
        RoomDatabase database = dao.database;
        statement = signal.acquire();
        statement.bindLong(1, this.flag ? 1L : 0L);
        statement.bindString(2, this.key);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            // The statement goes back to the pool even when the update or the transaction throws,
            // and endTransaction also runs in every case.
            signal.release(statement);
        }
        return unit;
    }
}
