/*
 * Implements the database by naming the seven backing tables for change tracking, building the
 * open helper from the supplied configuration, and handing out one DAO object per interface. It
 * declares no type converters and no auto-migrations. Each DAO getter creates its implementation
 * on the first call under a lock, then caches it in a volatile field for lock-free reuse.
 * clearAllTables empties every table in one transaction, then checkpoints the write-ahead log and
 * vacuums the file.
 */
package com.syrenor.neobox.data.database;

import android.content.Context;

import com.syrenor.neobox.data.database.dao.CategoryDao;
import com.syrenor.neobox.data.database.dao.ChannelDao;
import com.syrenor.neobox.data.database.dao.EpgDao;
import com.syrenor.neobox.data.database.dao.FeaturedDao;
import com.syrenor.neobox.data.database.dao.MovieDao;
import com.syrenor.neobox.data.database.dao.SeriesDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.FeaturedDaoImpl;
import unnamed.DatabaseHolder;
import unnamed.DatabaseSchemaHelper;
import unnamed.CategoryDaoImpl;
import unnamed.DaoHolder;
import unnamed.ChannelRepository;
import unnamed.MovieDaoImpl;

public final class NeoBoxDatabase_Impl extends NeoBoxDatabase {
    /**
     * Cached DAO implementations, null until their getter first runs. They are volatile so the
     * unlocked first read in each getter sees a fully published object.
     */
    private volatile CategoryDao _categoryDao;
    private volatile ChannelDao _channelDao;
    private volatile EpgDao _epgDao;
    private volatile FeaturedDao _featuredDao;
    private volatile MovieDao _movieDao;
    private volatile SeriesDao _seriesDao;

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // The seven table names match the tables clearAllTables deletes from. The two empty maps
        // mean no shadow tables and no view-to-table mappings are declared.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "categories", "channels", "epg", "movies", "series", "episodes", "featured_content");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 5; the identity hash and the legacy hash let RoomOpenHelper check an existing
        // file. The schema itself is DatabaseSchemaHelper's.
        RoomOpenHelper openDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                DatabaseSchemaHelper.createAllTables(db);
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `categories`");
                db.execSQL("DROP TABLE IF EXISTS `channels`");
                db.execSQL("DROP TABLE IF EXISTS `epg`");
                db.execSQL("DROP TABLE IF EXISTS `movies`");
                db.execSQL("DROP TABLE IF EXISTS `series`");
                db.execSQL("DROP TABLE IF EXISTS `episodes`");
                db.execSQL("DROP TABLE IF EXISTS `featured_content`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                return DatabaseSchemaHelper.validateSchema(db);
            }
        }, "efc1665f628ec606c4ee06ee8bccce60", "2b59796538a13abf8aa6904281f67ad3");
        Context aContext = config.context;
        // The helper gets the context, the configured database name and the delegate above.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(aContext).name(config.name).callback(openDelegate).build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(helperConfig);
        return _helper;
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // Every DAO interface maps to an empty list, so none of them needs a type converter.
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(ChannelDao.class, Collections.emptyList());
        _typeConvertersMap.put(EpgDao.class, Collections.emptyList());
        _typeConvertersMap.put(MovieDao.class, Collections.emptyList());
        _typeConvertersMap.put(SeriesDao.class, Collections.emptyList());
        _typeConvertersMap.put(FeaturedDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, and both methods return new,
        // empty, mutable collections.
        Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> _autoMigrationList = new ArrayList<>();
        return _autoMigrationList;
    }

    @Override // com.syrenor.neobox.data.database.NeoBoxDatabase
    public CategoryDao categoryDao() {
        CategoryDao _result;
        // On the fast path, a DAO that is already set is returned without taking the lock. The
        // second null check inside synchronized(this) stops two threads that both saw null from
        // creating two implementations.
        if (this._categoryDao != null) {
            return this._categoryDao;
        }
        synchronized (this) {
            if (this._categoryDao == null) {
                this._categoryDao = new CategoryDaoImpl(this);
            }
            _result = this._categoryDao;
        }
        return _result;
    }

    @Override // com.syrenor.neobox.data.database.NeoBoxDatabase
    public ChannelDao channelDao() {
        ChannelDao _result;
        if (this._channelDao != null) {
            return this._channelDao;
        }
        synchronized (this) {
            if (this._channelDao == null) {
                // ChannelDao is served by ChannelRepository. epgDao and seriesDao below follow the
                // same pattern, with DatabaseHolder and DaoHolder.
                this._channelDao = new ChannelRepository(this);
            }
            _result = this._channelDao;
        }
        return _result;
    }

    @Override // com.syrenor.neobox.data.database.NeoBoxDatabase
    public EpgDao epgDao() {
        EpgDao _result;
        if (this._epgDao != null) {
            return this._epgDao;
        }
        synchronized (this) {
            if (this._epgDao == null) {
                this._epgDao = new DatabaseHolder(this);
            }
            _result = this._epgDao;
        }
        return _result;
    }

    @Override // com.syrenor.neobox.data.database.NeoBoxDatabase
    public MovieDao movieDao() {
        MovieDao _result;
        if (this._movieDao != null) {
            return this._movieDao;
        }
        synchronized (this) {
            if (this._movieDao == null) {
                this._movieDao = new MovieDaoImpl(this);
            }
            _result = this._movieDao;
        }
        return _result;
    }

    @Override // com.syrenor.neobox.data.database.NeoBoxDatabase
    public SeriesDao seriesDao() {
        SeriesDao _result;
        if (this._seriesDao != null) {
            return this._seriesDao;
        }
        synchronized (this) {
            if (this._seriesDao == null) {
                this._seriesDao = new DaoHolder(this);
            }
            _result = this._seriesDao;
        }
        return _result;
    }

    @Override // com.syrenor.neobox.data.database.NeoBoxDatabase
    public FeaturedDao featuredDao() {
        FeaturedDao _result;
        if (this._featuredDao != null) {
            return this._featuredDao;
        }
        synchronized (this) {
            if (this._featuredDao == null) {
                this._featuredDao = new FeaturedDaoImpl(this);
            }
            _result = this._featuredDao;
        }
        return _result;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // All seven DELETEs run in one transaction, and setTransactionSuccessful is reached
            // only if none of them throws.
            _db.execSQL("DELETE FROM `categories`");
            _db.execSQL("DELETE FROM `channels`");
            _db.execSQL("DELETE FROM `epg`");
            _db.execSQL("DELETE FROM `movies`");
            _db.execSQL("DELETE FROM `series`");
            _db.execSQL("DELETE FROM `episodes`");
            _db.execSQL("DELETE FROM `featured_content`");
            super.setTransactionSuccessful();
        } finally {
            // This runs in finally so the transaction is always ended, even when a DELETE throws.
            // Any such exception still propagates after this block finishes.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main database file. The
            // returned cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when this connection has
            // no open transaction. It is skipped when clearAllTables was called within an outer
            // transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
