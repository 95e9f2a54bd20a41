/*
 * Extends SQLiteOpenHelper so that every open is serialized through a NamedFileLock. Each raw
 * SQLiteDatabase is exposed as a FrameworkDatabase cached in connectionHolder, and schema work
 * goes to a SchemaCallback. acquireSession locks and opens through openDatabase, which retries
 * failures and can delete the file, then returns the wrapper. Each open-helper hook wraps a
 * callback failure in a DatabaseOpenException with its own stage number, which openDatabase uses
 * to choose between rethrowing and recreating. migrating, set during an upgrade or downgrade,
 * makes acquireSession close and reopen; opened records that onOpen has run.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final int DEFAULT_FLAG;
    public final DecorViewHolder connectionHolder;
    public final SchemaCallback callbacks;
    public final boolean recreateOnError;
    public final NamedFileLock fileLock;
    public final Context context;
    public boolean migrating;
    public boolean opened;

    static {
        DEFAULT_FLAG = 0;
    }

    public DatabaseHelper(Context context, String databaseName, DecorViewHolder connectionHolder, SchemaCallback callbacks) {
        // The schema version comes from the callbacks, and the corruption handler shares the same
        // callbacks and connection holder.
        super(context, databaseName, null, callbacks.version, new DatabaseCorruptionHandler(callbacks, connectionHolder));
        this.context = context;
        this.connectionHolder = connectionHolder;
        this.callbacks = callbacks;
        this.recreateOnError = false;
        // A null name means an unnamed database. Its lock then gets a random UUID name, so no two
        // such helpers share one.
        this.fileLock = new NamedFileLock(databaseName == null ? UUID.randomUUID().toString() : databaseName, context.getCacheDir());
    }

    public final DatabaseConnection acquireSession(boolean writable) {
        SQLiteDatabase db;
        final NamedFileLock namedFileLock = this.fileLock;
        try {
            // The acquire argument is true only for a named database that has not been opened yet.
            namedFileLock.acquire((this.opened || getDatabaseName() == null) ? false : true);
            // Reset before opening so that only hooks run during this open can set it.
            this.migrating = false;
            db = openDatabase(writable);
            if (!this.migrating) {
                return wrapDatabase(db);
            }
            // After an upgrade or downgrade, the database is closed and opened again. The second
            // open finds matching versions, leaves migrating false and returns, so the recursion
            // stops. Each level's finally releases its own acquisition.
            close();
            return acquireSession(writable);
        } finally {
            namedFileLock.release();
        }
    }

    @Override
    public final void close() {
        final NamedFileLock namedFileLock = this.fileLock;
        try {
            final HashMap hashMap = NamedFileLock.LOCKS;
            namedFileLock.acquire(false);
            super.close();
            // Dropping the cached wrapper and clearing opened make the next session build a fresh
            // wrapper and acquire as a first open again.
            this.connectionHolder.connection = null;
            this.opened = false;
        } finally {
            namedFileLock.release();
        }
    }

    public final FrameworkDatabase wrapDatabase(SQLiteDatabase database) {
        DecorViewHolder decorViewHolder = this.connectionHolder;
        FrameworkDatabase frameworkDatabase = (FrameworkDatabase) decorViewHolder.connection;
        // The wrapper is reused only while it wraps this same database object; otherwise a new one
        // replaces the cached one.
        if (frameworkDatabase != null && kotlin.jvm.internal.Intrinsics.areEqual(frameworkDatabase.database, database)) {
            return frameworkDatabase;
        }
        FrameworkDatabase newDatabase = new FrameworkDatabase(database);
        decorViewHolder.connection = newDatabase;
        return newDatabase;
    }

    public final SQLiteDatabase openDatabase(boolean writable) {
        try {
            String databaseName = getDatabaseName();
            boolean opened = this.opened;
            Context context = this.context;
            if (databaseName != null && !opened) {
                // The parent directory is created only before the first open of a named database.
                File parentFile = context.getDatabasePath(databaseName).getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                    if (!parentFile.isDirectory()) {
                        parentFile.toString();
                    }
                }
            }
            try {
                // First attempt. Any failure closes the helper, waits 500 ms and tries exactly
                // once more.
                return writable ? getWritableDatabase() : getReadableDatabase();
            } catch (Throwable firstError) {
                super.close();
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException interrupted) {
                }
                try {
                    return writable ? getWritableDatabase() : getReadableDatabase();
                } catch (Throwable error) {
                    super.close();
                    // After the second failure, a plain exception that is not a SQLiteException is
                    // rethrown. A SQLiteException is rethrown unless the database is named and
                    // recreateOnError is set. A DatabaseOpenException with ordinal 0–3 rethrows
                    // its cause. Any other ordinal rethrows unless its cause is a SQLiteException.
                    if (!(error instanceof DatabaseOpenException)) {
                        if (!(error instanceof SQLiteException)) {
                            throw error;
                        }
                        if (databaseName == null || !this.recreateOnError) {
                            throw error;
                        }
                    } else {
                        DatabaseOpenException databaseOpenException = (DatabaseOpenException) error;
                        int reason = EnumHelper.ordinalOf(databaseOpenException.reason);
                        Throwable cause = databaseOpenException.cause;
                        if (reason == 0 || reason == 1 || reason == 2 || reason == 3) {
                            throw cause;
                        }
                        if (!(cause instanceof SQLiteException)) {
                            throw cause;
                        }
                    }
                    // The only path that reaches this point is deleting the database file and
                    // making a third attempt. A DatabaseOpenException from that attempt is
                    // unwrapped so the caller sees the underlying cause.
                    context.deleteDatabase(databaseName);
                    try {
                        return writable ? getWritableDatabase() : getReadableDatabase();
                    } catch (DatabaseOpenException e) {
                        throw e.cause;
                    }
                }
            }
        } catch (Throwable error) {
            // rethrow lets checked throwables escape this method without a throws clause.
            throw rethrow(error);
        }
    }

    @Override
    public final void onConfigure(SQLiteDatabase database) {
        // The stored version differs from the target only when an upgrade or downgrade is about to
        // run.
        if (!this.migrating && this.callbacks.version != database.getVersion()) {
            database.setMaxSqlCacheSize(1);
        }
        try {
            wrapDatabase(database);
            return;
        } catch (Throwable th) {
            // Stage numbers: 1 configure, 2 create, 3 upgrade, 4 downgrade, 5 open.
            throw new DatabaseOpenException(1, th);
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        try {
            this.callbacks.createTables(wrapDatabase(database));
        } catch (Throwable th) {
            throw new DatabaseOpenException(2, th);
        }
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Set before the callback runs, so that acquireSession reopens even if the migration
        // throws partway.
        this.migrating = true;
        try {
            SchemaCallback callbacks = this.callbacks;
            FrameworkDatabase frameworkDatabase = wrapDatabase(database);
            ((MigratingSchemaCallback) callbacks).upgrade(frameworkDatabase, oldVersion, newVersion);
        } catch (Throwable th) {
            throw new DatabaseOpenException(4, th);
        }
    }

    @Override
    public final void onOpen(SQLiteDatabase database) {
        // The callback is skipped during a migrating open; the reopen in acquireSession runs it
        // with the migrated schema.
        if (!this.migrating) {
            try {
                this.callbacks.dropTables(wrapDatabase(database));
            } catch (Throwable th) {
                throw new DatabaseOpenException(5, th);
            }
        }
        // Set even on a migrating open; close later clears it again.
        this.opened = true;
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.migrating = true;
        try {
            this.callbacks.upgrade(wrapDatabase(database), oldVersion, newVersion);
        } catch (Throwable th) {
            throw new DatabaseOpenException(3, th);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
