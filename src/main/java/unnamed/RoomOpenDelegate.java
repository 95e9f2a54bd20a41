/*
 * Runs the Room open lifecycle for the app database. createTables builds a fresh schema.
 * dropTables checks or stamps the identity hash when the database opens and wires the connection
 * into the database implementation. upgrade moves between versions either along a migration path
 * or by dropping and recreating every table. Each successful path ends with the schema validated
 * by DatabaseSchemaHelper and the expected identity hash stored as row 42 of room_master_table.
 * upgrade needs the configuration that dropTables clears at its end, so it must run before
 * dropTables.
 */
package unnamed;

import android.database.Cursor;

import com.syrenor.neobox.data.database.NeoBoxDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;

/**
 * Creates, verifies and migrates the Room schema of the app database.
 */
public final class RoomOpenDelegate extends SchemaCallback {
    /**
     * Supplies the number passed to the superclass, table creation and schema validation. Through
     * payload it also gives the database implementation whose callbacks and invalidation tracker
     * are used here.
     */
    public final DatabaseSchemaHelper delegate;

    /**
     * Read by upgrade for the migration container and the destructive-fallback settings; set to
     * null at the end of dropTables.
     */
    public RoomDatabaseConfiguration configuration;

    public RoomOpenDelegate(RoomDatabaseConfiguration configuration, DatabaseSchemaHelper delegate) {
        super(delegate.number);
        this.configuration = configuration;
        this.delegate = delegate;
    }

    @Override
    public final void createTables(DatabaseConnection db) {
        FrameworkDatabase obj = (FrameworkDatabase) db;
        // Counts every sqlite_master entry except android_metadata, to learn whether the file
        // already held objects before tables are created.
        Cursor cursor = obj.rawQuery("SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'");

        boolean isEmpty;
        try {
            boolean empty;
            if (cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                empty = count == 0;
            } else {
                // No row means the count could not be read, and this is treated as not empty,
                // which forces schema validation below.
                empty = false;
            }

            isEmpty = empty;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CoroutineUtils.closeFinally(cursor, e);
            }
        }

        CoroutineUtils.closeFinally(cursor, null);
        // Tables are created before validation. A file that was not empty must then match the
        // expected schema, or opening fails with the validator's message.
        DatabaseSchemaHelper.createAllTables(obj);
        if (!isEmpty) {
            ValidationResult result = DatabaseSchemaHelper.validateSchema(obj);
            if (!result.valid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + (String) result.message);
            }
        }

        // Records the expected identity hash so that dropTables later takes its hash-check branch.
        // INSERT OR REPLACE keeps a single row with id 42.
        obj.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        obj.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efc1665f628ec606c4ee06ee8bccce60')");
        DatabaseSchemaHelper helper = this.delegate;
        List callbacks = ((NeoBoxDatabase_Impl) helper.payload).mCallbacks;
        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            if (iterator.hasNext()) {
                HashCombiner.checkCast(iterator.next());
                throw null;
            }
        }

    }

    @Override
    public final void dropTables(DatabaseConnection db) {

        FrameworkDatabase obj = (FrameworkDatabase) db;

        // Checks whether room_master_table exists, which decides between checking a stored hash
        // and validating an unmarked database.
        Cursor cursor = obj.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'");

        boolean hasMasterTable;
        try {
            boolean exists;
            if (cursor.moveToFirst()) {
                int value = cursor.getInt(0);
                exists = value != 0;
            } else {
                exists = false;
            }

            hasMasterTable = exists;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CoroutineUtils.closeFinally(cursor, e);
            }
        }

        CoroutineUtils.closeFinally(cursor, null);

        String identityHash;
        if (hasMasterTable) {
            Cursor hashCursor = obj.query(new RoomSqlQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1", (Object[]) null));

            try {

                // An empty table yields null, which matches neither accepted hash and so fails the
                // check below.
                identityHash = hashCursor.moveToFirst() ? hashCursor.getString(0) : null;

            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CoroutineUtils.closeFinally(hashCursor, e);
                }
            }

            CoroutineUtils.closeFinally(hashCursor, null);

            // Two identity hashes are accepted, the one this code writes and one other. Any other
            // stored value, including null, aborts the open.
            if (!AppUtils.areEqual("efc1665f628ec606c4ee06ee8bccce60", identityHash) && !AppUtils.areEqual("2b59796538a13abf8aa6904281f67ad3", identityHash)) {
                throw new IllegalStateException(HashCombiner.concat("Room cannot verify the data integrity. Looks like you've changed schema but forgot to update " + "the version number. You can simply fix this by increasing the version number. Expected identity hash: " + "efc1665f628ec606c4ee06ee8bccce60" + ", found: ", identityHash));
            }
        } else {
            // Without a master table the existing schema is validated first. If it passes, it is
            // stamped with the current hash, so the next open takes the hash branch.
            ValidationResult result = DatabaseSchemaHelper.validateSchema(obj);

            if (!result.valid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + (String) result.message);
            }

            obj.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            obj.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efc1665f628ec606c4ee06ee8bccce60')");
        }

        DatabaseSchemaHelper helper = this.delegate;
        NeoBoxDatabase_Impl database = (NeoBoxDatabase_Impl) helper.payload;
        // Hands the open connection to the database implementation and starts its invalidation
        // tracking on that connection.
        database.mDatabase = db;
        database.internalInitInvalidationTracker(db);
        List callbacks = database.mCallbacks;

        if (callbacks != null) {
            Iterator iterator = callbacks.iterator();

            if (iterator.hasNext()) {
                HashCombiner.checkCast(iterator.next());
                throw null;
            }
        }

        // The configuration is released here, so upgrade, which reads it, has to run before this
        // method.
        this.configuration = null;
    }

    /**
     * Looks for a chain of migrations from the current to the new version in the configuration's
     * migration container. If one exists, it runs the chain, validates the schema and restamps the
     * hash. Otherwise it drops and recreates all tables when the configuration allows it, and
     * throws IllegalStateException naming both versions when it does not.
     */
    @Override
    public final void upgrade(DatabaseConnection aSupportSQLiteDatabaseImpl, int aCurrentResourceDocID, int aNewResourceDocID) {
        RoomDatabaseConfiguration config = this.configuration;
        DatabaseSchemaHelper helper;
        helper = this.delegate;
        if (config != null) {
            Iterable migrations;
            MutableMapHolder holder = config.migrationContainer;

            findPath:
            {
                Map migrationMap = holder.map;
                TreeMap targets;
                boolean found;
                int version = 0;
                // Equal versions give an empty path, which still drops the FTS sync triggers,
                // validates the schema and restamps the hash.
                if (aCurrentResourceDocID != aNewResourceDocID) {
                    ArrayList path = new ArrayList();
                    boolean upgrading;
                    // upgrading is true only when the new version is higher; equal versions were
                    // handled just above.
                    if (aNewResourceDocID <= aCurrentResourceDocID) {
                        upgrading = false;
                    } else {
                        upgrading = true;
                    }

                    if (upgrading) {
                        version = aCurrentResourceDocID;

                        // Upgrade walk: each step takes the largest target in (version, new]. For
                        // example, with migrations 1→2, 1→3 and 3→4, going from 1 to 4 picks 1→3
                        // and then 3→4.
                        while (version < aNewResourceDocID) {
                            targets = (TreeMap) migrationMap.get(version);
                            if (targets != null) {
                                Set keys = targets.descendingKeySet();
                                Iterator keyIterator = keys.iterator();

                                while (true) {
                                    if (!keyIterator.hasNext()) {
                                        found = false;
                                        break;
                                    }

                                    Integer target = (Integer) keyIterator.next();
                                    int targetVersion = target;
                                    if (upgrading) {
                                        if (version + 1 > targetVersion || targetVersion > aNewResourceDocID) {
                                            continue;
                                        }
                                    } else if (aNewResourceDocID > targetVersion || targetVersion >= version) {
                                        continue;
                                    }

                                    Object migration = targets.get(target);
                                    AppUtils.requireNotNull(migration);
                                    path.add(migration);
                                    version = targetVersion;
                                    found = true;
                                    break;
                                }
                                if (found) {
                                    continue;
                                }
                            }

                            // A version with no map entry, or with no target in range, ends the
                            // search with no path, and control falls through to the destructive
                            // fallback below.
                            migrations = null;
                            break findPath;
                        }
                    } else {
                        version = aCurrentResourceDocID;

                        // Downgrade walk: targets are scanned in ascending order and the first one
                        // in [new, version) is taken, so the longest jump wins. For example, from
                        // 5 toward 1 with targets 2 and 4, it picks 2.
                        while (version > aNewResourceDocID) {
                            targets = (TreeMap) migrationMap.get(version);
                            if (targets != null) {
                                Set keys = targets.keySet();
                                Iterator keyIterator = keys.iterator();

                                while (true) {
                                    if (!keyIterator.hasNext()) {
                                        found = false;
                                        break;
                                    }

                                    Integer target = (Integer) keyIterator.next();
                                    int targetVersion = target;
                                    if (upgrading) {
                                        if (version + 1 > targetVersion || targetVersion > aNewResourceDocID) {
                                            continue;
                                        }
                                    } else if (aNewResourceDocID > targetVersion || targetVersion >= version) {
                                        continue;
                                    }

                                    Object migration = targets.get(target);
                                    AppUtils.requireNotNull(migration);
                                    path.add(migration);
                                    version = targetVersion;
                                    found = true;
                                    break;
                                }
                                if (found) {
                                    continue;
                                }
                            }

                            migrations = null;
                            break findPath;
                        }
                    }

                    migrations = path;
                } else {
                    migrations = EmptyList.INSTANCE;
                }

                if (migrations != null) {
                    ItemListBuilder triggers = new ItemListBuilder();
                    FrameworkDatabase database = (FrameworkDatabase) aSupportSQLiteDatabaseImpl;
                    // Collects all trigger names first, and only after the cursor is closed drops
                    // those starting with room_fts_content_sync_.
                    Cursor cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'");

                    runMigrations:
                    {
                        try {
                            while (cursor.moveToNext()) {
                                triggers.add(cursor.getString(0));
                            }

                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                CoroutineUtils.closeFinally(cursor, e);
                            }
                        }

                        CoroutineUtils.closeFinally(cursor, null);
                        ListIterator triggerIterator = AppUtils.buildList(triggers).listIterator(0);

                        while (triggerIterator.hasNext()) {
                            String trigger = (String) triggerIterator.next();
                            if (trigger.startsWith("room_fts_content_sync_")) {
                                database.execSQL("DROP TRIGGER IF EXISTS " + trigger);
                            }
                        }

                        Iterator migrationIterator = migrations.iterator();

                        while (true) {
                            if (!migrationIterator.hasNext()) {
                                break runMigrations;
                            }

                            HashCombiner.checkCast(migrationIterator.next());
                            break;
                        }

                        throw null;
                    }
                    // A schema mismatch after migrating throws with the validator's message; only
                    // a valid schema gets the hash restamped.
                    ValidationResult result = DatabaseSchemaHelper.validateSchema(database);
                    if (!result.valid) {
                        throw new IllegalStateException("Migration didn't properly handle: " + (String) result.message);
                    } else {
                        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efc1665f628ec606c4ee06ee8bccce60')");
                        return;
                    }
                }
            }
        }

        RoomDatabaseConfiguration fallbackConfig = this.configuration;
        destructive:
        {
            if (fallbackConfig != null) {
                // Destructive fallback is refused, leading to the exception, when migration is
                // required and the step is not an allowed downgrade, unless the current version is
                // in migrationNotRequiredFrom. For example, upgrading 3 to 4 with
                // migrationRequired true and an empty set throws.
                if ((aCurrentResourceDocID <= aNewResourceDocID || !fallbackConfig.downgradeAllowed) && fallbackConfig.migrationRequired) {
                    Set notRequiredFrom = fallbackConfig.migrationNotRequiredFrom;
                    if (notRequiredFrom == null || !notRequiredFrom.contains(aCurrentResourceDocID)) {
                        break destructive;
                    }
                }

                FrameworkDatabase database = (FrameworkDatabase) aSupportSQLiteDatabaseImpl;
                // Each app table is dropped by name before createAllTables rebuilds them, so every
                // row in these tables is lost.
                database.execSQL("DROP TABLE IF EXISTS `categories`");
                database.execSQL("DROP TABLE IF EXISTS `channels`");
                database.execSQL("DROP TABLE IF EXISTS `epg`");
                database.execSQL("DROP TABLE IF EXISTS `movies`");
                database.execSQL("DROP TABLE IF EXISTS `series`");
                database.execSQL("DROP TABLE IF EXISTS `episodes`");
                database.execSQL("DROP TABLE IF EXISTS `featured_content`");
                List callbacks = ((NeoBoxDatabase_Impl) helper.payload).mCallbacks;
                if (callbacks != null) {
                    Iterator iterator = callbacks.iterator();

                    if (iterator.hasNext()) {
                        HashCombiner.checkCast(iterator.next());
                        throw null;
                    }
                }

                DatabaseSchemaHelper.createAllTables(database);
                return;
            }
        }

        // Reached when no configuration is held, or when the configuration refuses destructive
        // fallback.
        throw new IllegalStateException("A migration from " + aCurrentResourceDocID + " to " + aNewResourceDocID + " was required but not found. Please provide the necessary Migration path via " + "RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the " + "RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
    }
}
