/*
 * Base for database callbacks that carry a schema version and leave creating tables, dropping
 * tables and upgrades to subclasses, plus a static helper that deletes a database file by name.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public abstract class SchemaCallback implements DatabaseCallback {
    public int version;

    public SchemaCallback(int version) {
        this.version = version;
    }

    public abstract void createTables(DatabaseConnection databaseConnection);

    public abstract void dropTables(DatabaseConnection databaseConnection);

    public abstract void upgrade(DatabaseConnection databaseConnection, int oldVersion, int newVersion);

    public SchemaCallback() {
        // The no-argument form takes its version from the current snapshot state instead of from a
        // caller.
        this.version = SnapshotReadsKt.currentSnapshotState().version;
    }

    // Deletes the database file unless the name is in-memory or blank.
    public static void deleteDatabase(String str) {
        int blank;
        if (StringUtils.textEquals(str, ":memory:")) {
            return;
        }
        int end = str.length() - 1;
        int start = 0;
        int startFound = 0;
        // The scan has two phases. While startFound is 0 it moves start forward past blank
        // characters, then it moves end back past blank ones. For " ab " it ends with start 1 and
        // end 2, giving "ab".
        while (start <= end) {
            if (AppUtils.compare(str.charAt(startFound == 0 ? start : end), 32) <= 0) {
                blank = 1;
            } else {
                blank = 0;
            }
            if (startFound == 0) {
                if (blank == 0) {
                    startFound = 1;
                } else {
                    start++;
                }
            } else if (blank == 0) {
                break;
            } else {
                end--;
            }
        }
        String trimmed = str.subSequence(start, end + 1).toString();
        // The trimmed text only decides whether to delete. The File is built from the original
        // str, and any exception from the deletion is swallowed.
        if (!(trimmed.length() == 0)) {
            try {
                SQLiteDatabase.deleteDatabase(new File(str));
            } catch (Exception e) {
            }
        }
    }
}
