/*
 * Holds two unrelated jobs behind one class. The static methods describe a seven-table schema
 * twice: createAllTables issues the DDL, and validateSchema rebuilds the same layout as expected
 * table descriptions, compares each with what TableInfo.read finds in a live database, and stops
 * at the first difference. The instance side pairs an Object payload with an int number chosen by
 * the constructor, and encodeBitmap uses them to compress a bitmap resource into a byte resource.
 * Only the no-argument constructor stores the payload type that encodeBitmap casts to, so encoding
 * needs an instance built that way.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.syrenor.neobox.data.database.NeoBoxDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * ResourceTranscoder is implemented only through transcode (encodeBitmap in these comments); the static schema methods read
 * no instance state and can be called without creating an object.
 */
public final class DatabaseSchemaHelper implements ResourceTranscoder<Bitmap, byte[]> {
    /**
     * Typed as Object because each constructor stores a different kind of value here: a SchemaStep
     * array, the database implementation, or a Bitmap.CompressFormat. encodeBitmap casts it to
     * Bitmap.CompressFormat without a check, so that method throws ClassCastException unless the
     * no-argument constructor built the instance.
     */
    public final Object payload;
    /**
     * Holds the caller's value, 5, or 100 depending on the constructor; encodeBitmap passes it to
     * Bitmap.compress as the quality, which that API reads on a 0 to 100 scale.
     */
    public final int number;

    /**
     * Keeps the database implementation as payload and fixes number at 5; no method in this class
     * reads payload except encodeBitmap, which expects a compress format instead.
     */
    public DatabaseSchemaHelper(NeoBoxDatabase_Impl payload) {
        super();
        this.payload = payload;
        this.number = 5;
    }

    /**
     * Settings for bitmap encoding: JPEG at quality 100, the top of the scale Bitmap.compress
     * accepts, so encodeBitmap writes JPEG with the least compression loss that format allows.
     */
    public DatabaseSchemaHelper() {
        super();
        this.payload = Bitmap.CompressFormat.JPEG;
        this.number = 100;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has these
     * objects adds nothing and leaves any existing table untouched even if its shape differs; only
     * the final master-row insert writes on every call. No table declares a foreign key, so the
     * order of creation between content tables carries no dependency.
     */
    public static void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT on id means SQLite never reuses the id of a deleted row; every column
        // except id is named explicitly, so validateSchema must list the same eight.
        db.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `parentId` INTEGER NOT NULL, `type` TEXT NOT NULL, `isAdult` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL)");
        // The unique pair lets one categoryId recur under different types: rows ("10","live") and
        // ("10","movie") both fit, while a second ("10","live") violates the index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_categories_categoryId_type` ON `categories` (`categoryId`, `type`)");
        // Row identity is the autoincrement id, while streamId gets its own unique index below, so
        // two channel rows can never share a streamId even though it is not the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streamId` INTEGER NOT NULL, `num` TEXT, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `streamIcon` TEXT, `epgChannelId` TEXT, `categoryId` TEXT NOT NULL, `customSid` TEXT, `tvArchive` INTEGER NOT NULL, `tvArchiveDuration` INTEGER NOT NULL, `directSource` TEXT, `added` TEXT, `isFavorite` INTEGER NOT NULL, `lastWatched` INTEGER, `lastUpdated` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_channels_streamId` ON `channels` (`streamId`)");
        // Non-unique, so many channels may share a categoryId; it only speeds lookups by that
        // column.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_categoryId` ON `channels` (`categoryId`)");
        // Also non-unique: two channels with the same name are allowed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_name` ON `channels` (`name`)");
        // start and end are kept as TEXT beside the INTEGER startTimestamp and stopTimestamp; only
        // the integer pair and the id columns are indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epgId` TEXT, `channelId` TEXT, `streamId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `startTimestamp` INTEGER NOT NULL, `stopTimestamp` INTEGER NOT NULL, `lang` TEXT, `lastUpdated` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_channelId` ON `epg` (`channelId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_streamId` ON `epg` (`streamId`)");
        // startTimestamp leads the composite index, so it can serve filters on startTimestamp
        // alone or on both columns, but gives no index prefix for stopTimestamp alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_startTimestamp_stopTimestamp` ON `epg` (`startTimestamp`, `stopTimestamp`)");
        // movies is the widest table at 26 columns; rating is TEXT while rating5Based is REAL,
        // watchProgress is NOT NULL while lastWatched may be null, and categoryId is nullable here
        // though NOT NULL in channels.
        db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `streamId` INTEGER NOT NULL, `num` TEXT, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `streamIcon` TEXT, `rating` TEXT, `rating5Based` REAL, `categoryId` TEXT, `containerExtension` TEXT, `customSid` TEXT, `directSource` TEXT, `added` TEXT, `releaseDate` TEXT, `duration` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `backdropPath` TEXT, `youtubeTrailer` TEXT, `cover` TEXT, `isFavorite` INTEGER NOT NULL, `lastWatched` INTEGER, `watchProgress` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_movies_streamId` ON `movies` (`streamId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_movies_categoryId` ON `movies` (`categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_movies_name` ON `movies` (`name`)");
        // series has its unique key on seriesId rather than streamId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` INTEGER NOT NULL, `num` TEXT, `name` TEXT NOT NULL, `streamType` TEXT NOT NULL, `cover` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `rating` TEXT, `rating5Based` REAL, `backdropPath` TEXT, `youtubeTrailer` TEXT, `episodeRunTime` TEXT, `categoryId` TEXT, `isFavorite` INTEGER NOT NULL, `lastWatched` INTEGER, `lastUpdated` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_series_seriesId` ON `series` (`seriesId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_categoryId` ON `series` (`categoryId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_series_name` ON `series` (`name`)");
        // episodes has a seriesId column like series, but no foreign key ties the two tables, so
        // SQLite enforces no link and a delete in one never cascades into the other; season is
        // INTEGER NOT NULL while episodeNum is nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `episodes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `episodeId` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `season` INTEGER NOT NULL, `episodeNum` TEXT, `title` TEXT NOT NULL, `containerExtension` TEXT, `plot` TEXT, `durationSecs` INTEGER, `movieImage` TEXT, `releaseDate` TEXT, `added` TEXT, `directSource` TEXT, `watchProgress` INTEGER NOT NULL, `lastWatched` INTEGER, `lastUpdated` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_episodes_episodeId` ON `episodes` (`episodeId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_seriesId` ON `episodes` (`seriesId`)");
        // Not unique, so duplicate episode numbers within one season are allowed; its seriesId
        // prefix overlaps the single-column index above.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_episodes_seriesId_season_episodeNum` ON `episodes` (`seriesId`, `season`, `episodeNum`)");
        // rating here is REAL NOT NULL, unlike the nullable TEXT rating in movies and series;
        // orderIndex is a required integer.
        db.execSQL("CREATE TABLE IF NOT EXISTS `featured_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `streamId` INTEGER NOT NULL, `title` TEXT NOT NULL, `bannerUrl` TEXT, `portraitBannerUrl` TEXT, `tmdbBackdropUrl` TEXT, `tmdbPosterUrl` TEXT, `tmdbYear` TEXT, `tmdbReleaseDate` TEXT, `tmdbOverview` TEXT, `rating` REAL NOT NULL, `orderIndex` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_featured_content_type` ON `featured_content` (`type`)");
        // Same streamId may appear once per type: (7,"movie") and (7,"series") both fit, a second
        // (7,"movie") violates the index.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_featured_content_streamId_type` ON `featured_content` (`streamId`, `type`)");
        // Created after all content tables, so the identity row is written only once every earlier
        // statement has run without throwing.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the same id overwrites the single row on each call instead of
        // adding one. The identity string is a fixed literal that nothing here derives from the
        // statements above, so editing the schema does not change it by itself.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'efc1665f628ec606c4ee06ee8bccce60')");
    }

    /**
     * Checks tables in the order categories, channels, epg, movies, series, episodes,
     * featured_content and returns at the first mismatch, so a database with two wrong tables
     * reports only the earlier one. The expected descriptions below restate createAllTables column
     * by column and index by index, so the two methods must be edited together.
     */
    public static RoomOpenHelper.ValidationResult validateSchema(SupportSQLiteDatabase _db) {
        // Capacity equals the column count, 8 here; it is only a sizing hint, so a stale value
        // after adding a column affects speed, not results.
        HashMap<String, TableInfo.Column> columnsCategories = new HashMap<>(8);
        // Pattern used for every column: first value 1 only for the primary key id and 0
        // elsewhere, then name, declared type, null, a flag that is true exactly where the DDL
        // says NOT NULL, and 1. Example: categoryId is TEXT NOT NULL in createAllTables, hence
        // "TEXT" and true.
        columnsCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsCategories.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        columnsCategories.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
        columnsCategories.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, 1));
        columnsCategories.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columnsCategories.put("isAdult", new TableInfo.Column("isAdult", "INTEGER", true, 0, null, 1));
        columnsCategories.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columnsCategories.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        // Empty for every table, matching the DDL, which declares no foreign keys anywhere.
        HashSet foreignKeysCategories = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesCategories = new HashSet<>(1);
        // Name, true for UNIQUE, the columns in index order, and one "ASC" per column, since the
        // DDL gives no direction and SQLite defaults to ascending.
        indicesCategories.add(new TableInfo.Index("index_categories_categoryId_type", true, Arrays.asList("categoryId", "type"), Arrays.asList("ASC", "ASC")));
        TableInfo infoCategories = new TableInfo("categories", columnsCategories, foreignKeysCategories, indicesCategories);
        // Reads the layout the live database actually has under this table name; the equals check
        // below compares it with the expected description.
        TableInfo existingCategories = TableInfo.read(_db, "categories");
        if (!infoCategories.equals(existingCategories)) {
            // Message names the table and its entity class, then prints expected and found
            // descriptions on separate lines so the mismatch can be read side by side.
            return new RoomOpenHelper.ValidationResult(false, "categories(com.syrenor.neobox.data.database.entity.CategoryEntity).\n Expected:\n" + infoCategories + "\n Found:\n" + existingCategories);
        }
        HashMap<String, TableInfo.Column> columnsChannels = new HashMap<>(16);
        columnsChannels.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsChannels.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, 1));
        // num is the first nullable column, so false here matches the missing NOT NULL in the
        // channels DDL.
        columnsChannels.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, 1));
        columnsChannels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsChannels.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, 1));
        columnsChannels.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        columnsChannels.put("epgChannelId", new TableInfo.Column("epgChannelId", "TEXT", false, 0, null, 1));
        columnsChannels.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 0, null, 1));
        columnsChannels.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
        columnsChannels.put("tvArchive", new TableInfo.Column("tvArchive", "INTEGER", true, 0, null, 1));
        columnsChannels.put("tvArchiveDuration", new TableInfo.Column("tvArchiveDuration", "INTEGER", true, 0, null, 1));
        columnsChannels.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
        columnsChannels.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        columnsChannels.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        // lastWatched is a nullable INTEGER in every table that has it, so its flag is always
        // false.
        columnsChannels.put("lastWatched", new TableInfo.Column("lastWatched", "INTEGER", false, 0, null, 1));
        columnsChannels.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        HashSet foreignKeysChannels = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesChannels = new HashSet<>(3);
        // The only unique one of the three channel indexes, mirroring the UNIQUE INDEX on
        // streamId.
        indicesChannels.add(new TableInfo.Index("index_channels_streamId", true, Arrays.asList("streamId"), Arrays.asList("ASC")));
        indicesChannels.add(new TableInfo.Index("index_channels_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        indicesChannels.add(new TableInfo.Index("index_channels_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo infoChannels = new TableInfo("channels", columnsChannels, foreignKeysChannels, indicesChannels);
        TableInfo existingChannels = TableInfo.read(_db, "channels");
        if (!infoChannels.equals(existingChannels)) {
            return new RoomOpenHelper.ValidationResult(false, "channels(com.syrenor.neobox.data.database.entity.ChannelEntity).\n Expected:\n" + infoChannels + "\n Found:\n" + existingChannels);
        }
        HashMap<String, TableInfo.Column> columnsEpg = new HashMap<>(12);
        columnsEpg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsEpg.put("epgId", new TableInfo.Column("epgId", "TEXT", false, 0, null, 1));
        columnsEpg.put("channelId", new TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        columnsEpg.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, 1));
        columnsEpg.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsEpg.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columnsEpg.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, 1));
        columnsEpg.put("end", new TableInfo.Column("end", "TEXT", true, 0, null, 1));
        columnsEpg.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, 1));
        columnsEpg.put("stopTimestamp", new TableInfo.Column("stopTimestamp", "INTEGER", true, 0, null, 1));
        columnsEpg.put("lang", new TableInfo.Column("lang", "TEXT", false, 0, null, 1));
        columnsEpg.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        HashSet foreignKeysEpg = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesEpg = new HashSet<>(3);
        indicesEpg.add(new TableInfo.Index("index_epg_channelId", false, Arrays.asList("channelId"), Arrays.asList("ASC")));
        indicesEpg.add(new TableInfo.Index("index_epg_streamId", false, Arrays.asList("streamId"), Arrays.asList("ASC")));
        // Both timestamp columns in DDL order, with one ASC entry each; swapping them would
        // describe a different index.
        indicesEpg.add(new TableInfo.Index("index_epg_startTimestamp_stopTimestamp", false, Arrays.asList("startTimestamp", "stopTimestamp"), Arrays.asList("ASC", "ASC")));
        TableInfo infoEpg = new TableInfo("epg", columnsEpg, foreignKeysEpg, indicesEpg);
        TableInfo existingEpg = TableInfo.read(_db, "epg");
        if (!infoEpg.equals(existingEpg)) {
            return new RoomOpenHelper.ValidationResult(false, "epg(com.syrenor.neobox.data.database.entity.EpgEntity).\n Expected:\n" + infoEpg + "\n Found:\n" + existingEpg);
        }
        HashMap<String, TableInfo.Column> columnsMovies = new HashMap<>(26);
        columnsMovies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsMovies.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, 1));
        columnsMovies.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, 1));
        columnsMovies.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsMovies.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, 1));
        columnsMovies.put("streamIcon", new TableInfo.Column("streamIcon", "TEXT", false, 0, null, 1));
        columnsMovies.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        // rating5Based is the only REAL column in movies and may be null.
        columnsMovies.put("rating5Based", new TableInfo.Column("rating5Based", "REAL", false, 0, null, 1));
        // false here, unlike channels, where categoryId is declared NOT NULL.
        columnsMovies.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        columnsMovies.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0, null, 1));
        columnsMovies.put("customSid", new TableInfo.Column("customSid", "TEXT", false, 0, null, 1));
        columnsMovies.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
        columnsMovies.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        columnsMovies.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        columnsMovies.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, 1));
        columnsMovies.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        columnsMovies.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        columnsMovies.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        columnsMovies.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        columnsMovies.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, 1));
        columnsMovies.put("youtubeTrailer", new TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, 1));
        columnsMovies.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        columnsMovies.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        columnsMovies.put("lastWatched", new TableInfo.Column("lastWatched", "INTEGER", false, 0, null, 1));
        // watchProgress is required, so inserts must supply a value even for unwatched rows, while
        // lastWatched above may stay null.
        columnsMovies.put("watchProgress", new TableInfo.Column("watchProgress", "INTEGER", true, 0, null, 1));
        columnsMovies.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        HashSet foreignKeysMovies = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesMovies = new HashSet<>(3);
        indicesMovies.add(new TableInfo.Index("index_movies_streamId", true, Arrays.asList("streamId"), Arrays.asList("ASC")));
        indicesMovies.add(new TableInfo.Index("index_movies_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        indicesMovies.add(new TableInfo.Index("index_movies_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo infoMovies = new TableInfo("movies", columnsMovies, foreignKeysMovies, indicesMovies);
        TableInfo existingMovies = TableInfo.read(_db, "movies");
        if (!infoMovies.equals(existingMovies)) {
            return new RoomOpenHelper.ValidationResult(false, "movies(com.syrenor.neobox.data.database.entity.MovieEntity).\n Expected:\n" + infoMovies + "\n Found:\n" + existingMovies);
        }
        HashMap<String, TableInfo.Column> columnsSeries = new HashMap<>(20);
        columnsSeries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsSeries.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, 1));
        columnsSeries.put("num", new TableInfo.Column("num", "TEXT", false, 0, null, 1));
        columnsSeries.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsSeries.put("streamType", new TableInfo.Column("streamType", "TEXT", true, 0, null, 1));
        columnsSeries.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        columnsSeries.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        columnsSeries.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, 1));
        columnsSeries.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, 1));
        columnsSeries.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, 1));
        columnsSeries.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        columnsSeries.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        columnsSeries.put("rating5Based", new TableInfo.Column("rating5Based", "REAL", false, 0, null, 1));
        columnsSeries.put("backdropPath", new TableInfo.Column("backdropPath", "TEXT", false, 0, null, 1));
        columnsSeries.put("youtubeTrailer", new TableInfo.Column("youtubeTrailer", "TEXT", false, 0, null, 1));
        columnsSeries.put("episodeRunTime", new TableInfo.Column("episodeRunTime", "TEXT", false, 0, null, 1));
        columnsSeries.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, 1));
        columnsSeries.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        columnsSeries.put("lastWatched", new TableInfo.Column("lastWatched", "INTEGER", false, 0, null, 1));
        columnsSeries.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        HashSet foreignKeysSeries = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesSeries = new HashSet<>(3);
        // Unique on seriesId, matching the UNIQUE INDEX in createAllTables.
        indicesSeries.add(new TableInfo.Index("index_series_seriesId", true, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        indicesSeries.add(new TableInfo.Index("index_series_categoryId", false, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        indicesSeries.add(new TableInfo.Index("index_series_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo infoSeries = new TableInfo("series", columnsSeries, foreignKeysSeries, indicesSeries);
        TableInfo existingSeries = TableInfo.read(_db, "series");
        if (!infoSeries.equals(existingSeries)) {
            return new RoomOpenHelper.ValidationResult(false, "series(com.syrenor.neobox.data.database.entity.SeriesEntity).\n Expected:\n" + infoSeries + "\n Found:\n" + existingSeries);
        }
        HashMap<String, TableInfo.Column> columnsEpisodes = new HashMap<>(16);
        columnsEpisodes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsEpisodes.put("episodeId", new TableInfo.Column("episodeId", "INTEGER", true, 0, null, 1));
        columnsEpisodes.put("seriesId", new TableInfo.Column("seriesId", "INTEGER", true, 0, null, 1));
        columnsEpisodes.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, 1));
        // episodeNum is nullable TEXT yet part of the composite index; SQLite indexes NULL values
        // too, so rows without a number still appear in it.
        columnsEpisodes.put("episodeNum", new TableInfo.Column("episodeNum", "TEXT", false, 0, null, 1));
        columnsEpisodes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsEpisodes.put("containerExtension", new TableInfo.Column("containerExtension", "TEXT", false, 0, null, 1));
        columnsEpisodes.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
        // durationSecs is the one nullable INTEGER besides lastWatched in episodes.
        columnsEpisodes.put("durationSecs", new TableInfo.Column("durationSecs", "INTEGER", false, 0, null, 1));
        columnsEpisodes.put("movieImage", new TableInfo.Column("movieImage", "TEXT", false, 0, null, 1));
        columnsEpisodes.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", false, 0, null, 1));
        columnsEpisodes.put("added", new TableInfo.Column("added", "TEXT", false, 0, null, 1));
        columnsEpisodes.put("directSource", new TableInfo.Column("directSource", "TEXT", false, 0, null, 1));
        columnsEpisodes.put("watchProgress", new TableInfo.Column("watchProgress", "INTEGER", true, 0, null, 1));
        columnsEpisodes.put("lastWatched", new TableInfo.Column("lastWatched", "INTEGER", false, 0, null, 1));
        columnsEpisodes.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        HashSet foreignKeysEpisodes = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesEpisodes = new HashSet<>(3);
        indicesEpisodes.add(new TableInfo.Index("index_episodes_episodeId", true, Arrays.asList("episodeId"), Arrays.asList("ASC")));
        indicesEpisodes.add(new TableInfo.Index("index_episodes_seriesId", false, Arrays.asList("seriesId"), Arrays.asList("ASC")));
        // Three columns, three ASC entries, in the same order as the DDL: seriesId, season,
        // episodeNum.
        indicesEpisodes.add(new TableInfo.Index("index_episodes_seriesId_season_episodeNum", false, Arrays.asList("seriesId", "season", "episodeNum"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo infoEpisodes = new TableInfo("episodes", columnsEpisodes, foreignKeysEpisodes, indicesEpisodes);
        TableInfo existingEpisodes = TableInfo.read(_db, "episodes");
        if (!infoEpisodes.equals(existingEpisodes)) {
            return new RoomOpenHelper.ValidationResult(false, "episodes(com.syrenor.neobox.data.database.entity.EpisodeEntity).\n Expected:\n" + infoEpisodes + "\n Found:\n" + existingEpisodes);
        }
        HashMap<String, TableInfo.Column> columnsFeaturedContent = new HashMap<>(14);
        columnsFeaturedContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        columnsFeaturedContent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columnsFeaturedContent.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 0, null, 1));
        columnsFeaturedContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        columnsFeaturedContent.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, 1));
        columnsFeaturedContent.put("portraitBannerUrl", new TableInfo.Column("portraitBannerUrl", "TEXT", false, 0, null, 1));
        columnsFeaturedContent.put("tmdbBackdropUrl", new TableInfo.Column("tmdbBackdropUrl", "TEXT", false, 0, null, 1));
        columnsFeaturedContent.put("tmdbPosterUrl", new TableInfo.Column("tmdbPosterUrl", "TEXT", false, 0, null, 1));
        columnsFeaturedContent.put("tmdbYear", new TableInfo.Column("tmdbYear", "TEXT", false, 0, null, 1));
        columnsFeaturedContent.put("tmdbReleaseDate", new TableInfo.Column("tmdbReleaseDate", "TEXT", false, 0, null, 1));
        columnsFeaturedContent.put("tmdbOverview", new TableInfo.Column("tmdbOverview", "TEXT", false, 0, null, 1));
        // REAL with true, since featured_content declares rating NOT NULL.
        columnsFeaturedContent.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
        columnsFeaturedContent.put("orderIndex", new TableInfo.Column("orderIndex", "INTEGER", true, 0, null, 1));
        columnsFeaturedContent.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1));
        HashSet foreignKeysFeaturedContent = new HashSet<>(0);
        HashSet<TableInfo.Index> indicesFeaturedContent = new HashSet<>(2);
        indicesFeaturedContent.add(new TableInfo.Index("index_featured_content_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        // Flagged true because the DDL creates this pair as a UNIQUE INDEX, while the type index
        // above is plain.
        indicesFeaturedContent.add(new TableInfo.Index("index_featured_content_streamId_type", true, Arrays.asList("streamId", "type"), Arrays.asList("ASC", "ASC")));
        TableInfo infoFeaturedContent = new TableInfo("featured_content", columnsFeaturedContent, foreignKeysFeaturedContent, indicesFeaturedContent);
        TableInfo existingFeaturedContent = TableInfo.read(_db, "featured_content");
        if (!infoFeaturedContent.equals(existingFeaturedContent)) {
            return new RoomOpenHelper.ValidationResult(false, "featured_content(com.syrenor.neobox.data.database.entity.FeaturedEntity).\n Expected:\n" + infoFeaturedContent + "\n Found:\n" + existingFeaturedContent);
        }
        // Reached only when all seven tables equal their expectations; a null message goes with
        // success.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Compresses the resource's bitmap into memory with the format in payload and the quality in
     * number, then recycles the input and wraps the bytes in a new BytesResource. Recycling
     * follows compress so the bitmap is still live while it is read; the options argument is not
     * used.
     */
    @Override
    public final Resource<byte[]> transcode(Resource<Bitmap> resource, Options options) {
        // Grows as compress writes and needs no closing, so its bytes can be taken straight after.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        resource.get().compress((Bitmap.CompressFormat) payload, number, byteArrayOutputStream);
        // Runs only after compress has returned, and the result does not depend on the input,
        // because toByteArray below returns a copy of the stream's buffer.
        resource.recycle();
        // The caller receives a new resource holding the encoded bytes; the original bitmap
        // resource is no longer used.
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
