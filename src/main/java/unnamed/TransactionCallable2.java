/*
 * Wraps either a database owner or a disk cache as a Callable, with an integer kind deciding
 * which. Kinds 0 to 3 take a pooled statement from the owner, run it inside a transaction, commit
 * and return Unit. Any other kind trims a DiskLruCache while holding its lock. Kind and target
 * must agree, because each branch casts target to a fixed type and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionCallable2 implements Callable {
    /**
     * Picks the target type: 0 ChannelRepository, 1 DatabaseHolder, 2 FeaturedDaoImpl, 3
     * StatementDaoImpl, and any other value DiskLruCache.
     */
    public final int kind;
    public final Object target;

    public TransactionCallable2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Executes the target's shared statement inside a database transaction
    public final Unit runTransaction() {
        switch (this.kind) {
            case 0: {
                ChannelRepository repository = (ChannelRepository) this.target;
                PreparedStatementPool pool = repository.sharedStatement;
                // The statement is acquired before the transaction begins and released in the
                // outer finally, so it returns to the pool even when beginTransaction or execute
                // throws.
                SqliteStatement statement = pool.acquire();
                try {
                    repository.database.beginTransaction();
                    try {
                        statement.execute();
                        // Success is marked only after execute returns, so an exception leaves the
                        // transaction unmarked when endTransaction runs in the finally.
                        repository.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        repository.database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
            case 1: {
                DatabaseHolder holder = (DatabaseHolder) this.target;
                PreparedStatementPool pool = holder.sharedStatement;
                SqliteStatement statement = pool.acquire();
                try {
                    holder.database.beginTransaction();
                    try {
                        statement.execute();
                        holder.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        holder.database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
            case 2: {
                FeaturedDaoImpl dao = (FeaturedDaoImpl) this.target;
                PreparedStatementPool pool = dao.sharedStatement;
                SqliteStatement statement = pool.acquire();
                try {
                    dao.database.beginTransaction();
                    try {
                        statement.execute();
                        dao.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
            // Reached for kind 3 via call; call sends values above 3 to the cache branch, so they
            // never get here.
            default: {
                StatementDaoImpl dao = (StatementDaoImpl) this.target;
                PreparedStatementPool pool = dao.sharedStatement;
                SqliteStatement statement = pool.acquire();
                try {
                    dao.database.beginTransaction();
                    try {
                        statement.execute();
                        dao.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        dao.database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            }
        }
    }

    @Override
    public final Object call() throws IOException {
        // Kinds 0 to 3 share the transaction path; every other value, including negatives, takes
        // the cache branch.
        switch (this.kind) {
            case 0:
                return runTransaction();
            case 1:
                return runTransaction();
            case 2:
                return runTransaction();
            case 3:
                return runTransaction();
            default:
                // Trims the cache and rebuilds its journal when needed
                synchronized (this.target) {
                    // A null journal writer skips all work, so nothing is trimmed or rebuilt.
                    if (((DiskLruCache) this.target).journalWriter != null) {
                        ((DiskLruCache) this.target).trimToSize();
                        if (((DiskLruCache) this.target).journalRebuildRequired()) {
                            ((DiskLruCache) this.target).rebuildJournal();
                            ((DiskLruCache) this.target).redundantOpCount = 0;
                        }
                    }
                }
                // The cache branch returns null, whereas the transaction kinds return Unit.
                return null;
        }
    }
}
