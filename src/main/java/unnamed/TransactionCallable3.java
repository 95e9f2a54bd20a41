/*
 * Callable that runs one pooled update statement inside a database transaction for one of three
 * owners chosen by kind: 0 a ChannelRepository, 1 a FlagUpdateDao, anything else a
 * StatusUpdateDao. Each branch acquires the owner's updateStatement, binds flag and value,
 * executes it and returns Unit.INSTANCE. call() reaches the same runTransaction for every kind,
 * which does the per-owner switch itself.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionCallable3 implements Callable {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final int value;

    public TransactionCallable3(Object owner, boolean flag, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.value = value;
    }

    public final Unit runTransaction() {
        int value = this.value;
        // Booleans are bound as integers: flag true with value 42 binds 1 at index 1 and 42 at
        // index 2.
        int flag = this.flag ? 1 : 0;
        PreparedStatementPool pool;
        PreparedStatementPool release;
        SqliteStatement statement;
        Unit result;

        switch (kind) {
            case 0:
                ChannelRepository repository = (ChannelRepository) owner;
                pool = repository.updateStatement;
                release = repository.updateStatement;
                statement = pool.acquire();
                statement.bindLong(1, flag);
                statement.bindLong(2, value);
                // The outer finally returns the statement to its pool whether or not the
                // transaction succeeds.
                try {
                    ((ChannelRepository) owner).database.beginTransaction();
                    try {
                        // If the update throws, setTransactionSuccessful is skipped but
                        // endTransaction still runs in the inner finally, so the transaction ends
                        // without being marked successful.
                        statement.executeUpdateDelete();
                        ((ChannelRepository) owner).database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        ((ChannelRepository) owner).database.endTransaction();
                    }
                } finally {
                    release.release(statement);
                }
                return result;
            case 1: {
                FlagUpdateDao databaseOwner = (FlagUpdateDao) owner;
                pool = databaseOwner.updateStatement;
                release = databaseOwner.updateStatement;
                statement = pool.acquire();
                ((SqliteStatement) statement).bindLong(1, flag);
                ((SqliteStatement) statement).bindLong(2, value);
                try {
                    ((FlagUpdateDao) owner).database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((FlagUpdateDao) owner).database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        ((FlagUpdateDao) owner).database.endTransaction();
                    }
                } finally {
                    release.release(statement);
                }
                return result;
            } default: {
                StatusUpdateDao holder = (StatusUpdateDao) owner;
                pool = holder.updateStatement;
                release = holder.updateStatement;
                statement = pool.acquire();
                ((SqliteStatement) statement).bindLong(1, flag);
                ((SqliteStatement) statement).bindLong(2, value);
                try {
                    ((StatusUpdateDao) owner).database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        ((StatusUpdateDao) owner).database.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        ((StatusUpdateDao) owner).database.endTransaction();
                    }
                } finally {
                    release.release(statement);
                }
                return result;
            }
        }
    }

    @Override
    public final Object call() {
        // All three cases call the same method; the choice of owner is made inside runTransaction.
        switch (kind) {
            case 0:
                return runTransaction();
            case 1:
                return runTransaction();
            default:
                return runTransaction();
        }
    }
}
