/*
 * Responds to SQLite corruption by closing the damaged database and deleting its files. A
 * FrameworkDatabase wrapper for the failing connection is cached in connectionState.value and
 * reused when it wraps the same SQLiteDatabase. When the database is open, the attached-database
 * list is read before closing, because each entry's file path is needed for deletion afterward.
 */
package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class DatabaseCorruptionHandler implements DatabaseErrorHandler {
    public final SchemaCallback dbHelper;
    public final DecorViewHolder connectionState;

    public DatabaseCorruptionHandler(SchemaCallback dbHelper, DecorViewHolder connectionState) {
        this.dbHelper = dbHelper;
        this.connectionState = connectionState;
    }

    @Override
    public final void onCorruption(SQLiteDatabase dbObj) {
        int defaultFlags = DatabaseHelper.DEFAULT_FLAGS;
        FrameworkDatabase dbRef2;
        FrameworkDatabase dbRef = (FrameworkDatabase) this.connectionState.value;
        // A missing wrapper, or one around a different connection, is replaced and stored, so the
        // close below goes through a wrapper for dbObj.
        if (dbRef == null || !kotlin.jvm.internal.Intrinsics.areEqual(dbRef.database, dbObj)) {
            dbRef2 = new FrameworkDatabase(dbObj);
            this.connectionState.value = dbRef2;
        } else {
            dbRef2 = dbRef;
        }
        SQLiteDatabase sqLiteDatabase = dbRef2.database;
        String str;
        if (sqLiteDatabase.isOpen()) {
            List<Pair<String, String>> list = null;
            try {
                try {
                    // If the list can't be read it stays null, and only the main path is deleted
                    // later.
                    list = sqLiteDatabase.getAttachedDbs();
                } catch (SQLiteException ignored) {
                }
                try {
                    // close() declares no IOException; this keeps the catch below legal
                    if (false) {
                        throw (IOException) null;
                    }
                    dbRef2.close();
                } catch (IOException ignored) {
                }
            } catch (Throwable th) {
                // the database files are deleted even when closing failed
                if (list != null) {
                    // getAttachedDbs includes the main database as one entry, so deleting every
                    // listed file also removes the main one; all deletes run before the original
                    // throwable is rethrown.
                    for (Pair<String, String> attachedDb : list) {
                        String attachedDbFile = attachedDb.second;
                        // getClass() only fails fast with NullPointerException when dbHelper is
                        // null; deleteDatabase itself is static.
                        this.dbHelper.getClass();
                        SchemaCallback.deleteDatabase(attachedDbFile);
                    }
                } else {
                    String path = sqLiteDatabase.getPath();
                    if (path != null) {
                        this.dbHelper.getClass();
                        SchemaCallback.deleteDatabase(path);
                    }
                }
                throw th;
            }
            if (list != null) {
                for (Pair<String, String> attachedDb : list) {
                    String attachedDbFile = attachedDb.second;
                    this.dbHelper.getClass();
                    SchemaCallback.deleteDatabase(attachedDbFile);
                }
                return;
            }
            str = sqLiteDatabase.getPath();
            // A null path, as for an in-memory database, leaves nothing on disk to delete.
            if (str == null) {
                return;
            }
        } else {
            str = sqLiteDatabase.getPath();
            if (str == null) {
                return;
            }
        }
        this.dbHelper.getClass();
        SchemaCallback.deleteDatabase(str);
    }
}
