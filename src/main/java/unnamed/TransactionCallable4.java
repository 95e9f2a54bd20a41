/*
 * A Callable that runs one pooled prepared statement inside a database transaction. Kind 0 takes
 * the pool and database from a ChannelRepository, and any other kind takes them from a DaoHolder.
 * The statement binds rowId and the channel id, executes, and marks the transaction successful
 * before ending it. call switches on kind, but both of its branches simply run runTransaction,
 * which does its own switch.
 */
package unnamed;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionCallable4 implements Callable {
    public final int kind;
    public final Object target;
    public final long rowId;
    public final int value;

    /**
     * target must be a ChannelRepository when kind is 0 and a DaoHolder otherwise, or the cast in
     * runTransaction throws ClassCastException. Note that channelId is stored in value.
     */
    public TransactionCallable4(Object repository, int channelId, int kind, long rowId) {
        this.kind = kind;
        this.target = repository;
        this.rowId = rowId;
        this.value = channelId;
    }

    public final Unit runTransaction() {
        int channelId = this.value;
        long channelValue = this.rowId;
        Object poolRef = this.target;

        switch (this.kind) {
            case 0:
                ChannelRepository repository = (ChannelRepository) poolRef;
                PreparedStatementPool localPool = repository.statementPool;
                SqliteStatement statement = localPool.acquire();

                SqliteStatement insertWithIdStatement = statement;
                // Binding happens before the transaction starts: index 1 gets rowId and index 2
                // gets the channel id, widened to long. For example, rowId 42 and channelId 7 bind
                // 42, then 7.
                insertWithIdStatement.bindLong(1, channelValue);
                insertWithIdStatement.bindLong(2, channelId);
                try {
                    ((ChannelRepository) poolRef).database.beginTransaction();
                    try {
                        // If execute throws, the success mark is skipped but endTransaction still
                        // runs in the inner finally.
                        insertWithIdStatement.execute();
                        ((ChannelRepository) poolRef).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((ChannelRepository) poolRef).database.endTransaction();
                    }
                } finally {
                    // The outer finally runs even when beginTransaction or execute throws, so the
                    // acquired statement always goes back to the same pool it came from.
                    localPool.release(statement);
                }

            default:
                DaoHolder daoHolderRef = (DaoHolder) poolRef;
                PreparedStatementPool daoPool = daoHolderRef.statementPool;
                SqliteStatement daoStatement = daoPool.acquire();

                SqliteStatement releaseStatement = daoStatement;
                releaseStatement.bindLong(1, channelValue);
                releaseStatement.bindLong(2, channelId);
                try {
                    ((DaoHolder) poolRef).database.beginTransaction();
                    try {
                        releaseStatement.execute();
                        ((DaoHolder) poolRef).database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        ((DaoHolder) poolRef).database.endTransaction();
                    }
                } finally {
                    // This is the same release guarantee as in kind 0, applied to the DaoHolder's
                    // pool.
                    daoPool.release(daoStatement);
                }

        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return this.runTransaction();
            default:
                return this.runTransaction();
        }
    }
}
