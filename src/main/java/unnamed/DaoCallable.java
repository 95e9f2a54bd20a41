/*
 * Callable that runs one SeriesEntity write in a database transaction. Operation 0 inserts through
 * insertAdapter and returns the new row id. Any other value passes the entity to
 * deleteOrUpdateAdapter and returns Unit.
 */
package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DaoCallable implements Callable {
    public final int operation;
    public final DaoHolder dao;
    public final SeriesEntity entity;

    public DaoCallable(DaoHolder dao, SeriesEntity seriesEntity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.entity = seriesEntity;
    }

    @Override
    public final Object call() {
        int operation = this.operation;
        SeriesEntity seriesEntity = this.entity;
        DaoHolder dao = this.dao;
        switch (operation) {
            case 0: {
                RoomDatabase __db = dao.database;
                __db.beginTransaction();
                Long id;
                try {
                    // The id is captured inside the try, and setTransactionSuccessful is reached
                    // only when the insert does not throw.
                    id = dao.insertAdapter.insertAndReturnId(seriesEntity);
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
                return id;
            }
            default: {
                RoomDatabase __db2 = dao.database;
                __db2.beginTransaction();
                try {
                    dao.deleteOrUpdateAdapter.handle(seriesEntity);
                    __db2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction runs in the finally on both paths, after the return value has
                    // already been chosen.
                    __db2.endTransaction();
                }
            }
        }
    }
}
