/*
 * Runs one database read chosen by an integer kind and turns the cursor rows into SeriesEntity
 * objects, EpisodeEntity objects, a list of integers or a single integer. call dispatches on kind.
 * Kinds 4 and 11 map a single row, kinds outside 0 to 13 read one integer, and every other kind
 * goes through loadByKind, which maps rows inline or hands off to one of six private series
 * readers. Every path opens a cursor from the held database with the held query and closes it in a
 * finally block. Most paths also release the query there, while kinds 0, 2, 5 and 8 leave that
 * release to finalize.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Holds a fixed kind, database holder and query for its whole life. All three fields are final, so
 * the branch taken and the query used never change between calls. Since call returns Object,
 * callers must cast to what their kind yields: SeriesEntity or null for 4, EpisodeEntity or null
 * for 11, Integer for kinds outside 0 to 13, and an ArrayList for the rest.
 */
public final class SeriesQueryTask implements Callable<Object> {
    /**
     * Selects the branch in call, loadByKind and finalize alike. Values 0 to 13 pick specific
     * mappings. Any other value, negative ones included, makes call return a single Integer read
     * from the first result column.
     */
    public final int kind;
    /**
     * Supplies the database whose query method opens every cursor. Only its database field is read
     * here, and a fresh cursor is opened on each call.
     */
    public final DaoHolder dao;
    /**
     * The query run by every path. Most paths release it after closing their cursor. For kinds 0,
     * 2, 5 and 8 the only release in this class is in finalize, so after call returns the same
     * object stays with this task until it is collected.
     */
    public final RoomSQLiteQuery query;

    /**
     * Parameters arrive as dao, query, kind and are stored without checks. A null dao fails with a
     * NullPointerException at holder.database once call runs. An unlisted kind is accepted here
     * and ends up in the single-integer default of call.
     */
    public SeriesQueryTask(DaoHolder dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Dispatches on kind. Kinds 4 and 11 read at most one row and are handled here. Kinds 0 to 3,
     * 5 to 10, 12 and 13 are forwarded to loadByKind, and every other value reads one integer. The
     * result type differs per branch, which is why the Callable is typed as Object.
     */
    @Override
    public final Object call() {
        // The locals only shorten the branch bodies; the fields are final, so reading them once
        // gives the same values as reading them in each branch.
        int i = this.kind;
        RoomSQLiteQuery sql = this.query;
        DaoHolder holder = this.dao;
        // Each kind forwarded to loadByKind must have a matching case there. A kind listed here
        // but missing from loadByKind would reach that method's default and come back as an
        // episode list.
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
                // Kinds 0 to 3 all return a list of SeriesEntity. They differ only in which reader
                // runs and whether that reader releases the query.
                return loadByKind();
            case 4: {
                // Kind 4 opens a cursor and maps only its first row to a SeriesEntity. Extra rows
                // are ignored, and an empty result yields null rather than an exception.
                Cursor cursor = holder.database.query(sql, null);
                try {
                    // Column positions are resolved by name through CursorUtil once, before
                    // any row is read. The reads below therefore depend on column names, not on
                    // the order in which the query lists its columns.
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
                    int numIndex = CursorUtil.getColumnIndex(cursor, "num");
                    int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndex(cursor, "streamType");
                    int coverIndex = CursorUtil.getColumnIndex(cursor, "cover");
                    int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
                    int castIndex = CursorUtil.getColumnIndex(cursor, "cast");
                    int directorIndex = CursorUtil.getColumnIndex(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
                    int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
                    int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndex(cursor, "rating5Based");
                    int backdropPathIndex = CursorUtil.getColumnIndex(cursor, "backdropPath");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndex(cursor, "youtubeTrailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndex(cursor, "episodeRunTime");
                    int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
                    int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "isFavorite");
                    int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
                    // Declared outside the if so that both branches assign it and a single return
                    // after the if can hand it back.
                    SeriesEntity data;
                    // moveToFirst returns false for an empty result, which leads to the null
                    // branch. On true, only that first row is read, so a query returning three
                    // rows still yields one entity built from row one.
                    if (cursor.moveToFirst()) {
                        // id and seriesId are read as primitives without an isNull guard. Only the
                        // fields wrapped in isNull checks can come back as null in the entity.
                        long id = cursor.getLong(idIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        // Nullable text columns share one pattern: test isNull first, then call
                        // getString. This makes a SQL NULL arrive as a Java null in the entity.
                        String num = cursor.isNull(numIndex) ? null : cursor.getString(numIndex);
                        // name and streamType skip the isNull test, so the code treats these two
                        // columns as always holding text.
                        String name = cursor.getString(nameIndex);
                        String streamType = cursor.getString(streamTypeIndex);
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                        // rating5Based is boxed as Double so that a missing value stays null
                        // instead of collapsing to 0.0. A stored 4.5 becomes Double 4.5, and a
                        // NULL becomes null.
                        Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
                        String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                        String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                        String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        // isFavorite is stored as an integer and any non-zero value counts as
                        // true. A stored 1 gives true and 0 gives false; 2 or -1 would also give
                        // true.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        // lastWatched is boxed into Long, so null stays apart from 0. lastUpdated
                        // on the next line is a primitive read with no null check.
                        Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        // Arguments are positional and must follow the SeriesEntity constructor
                        // order exactly. Many neighbours are Strings, so swapping two of them
                        // would still compile and store values in the wrong fields.
                        data = new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated);
                    } else {
                        data = null;
                    }
                    // Returning from inside try still runs the finally block. The cursor is
                    // therefore closed and the query released before the caller receives the
                    // entity or null.
                    return data;
                } finally {
                    // The cursor is closed before the query is released. Both steps run even when
                    // a column lookup or row read throws partway through.
                    cursor.close();
                    sql.release();
                }
            }
            // Kinds 5 to 10 go to loadByKind. There, 5 and 6 use the private batch readers, 7 maps
            // series inline, and 8 to 10 map episodes inline.
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return loadByKind();
            case 11: {
                // Kind 11 does for episodes what kind 4 does for series. It returns one
                // EpisodeEntity built from the first row, or null when the query returns no rows.
                Cursor cursor = holder.database.query(sql, null);
                try {
                    // Episode columns are resolved by name here, the same way the series columns
                    // are resolved for kind 4. None of these positions are shared with the series
                    // paths.
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int episodeIdIndex = CursorUtil.getColumnIndex(cursor, "episodeId");
                    int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
                    int seasonIndex = CursorUtil.getColumnIndex(cursor, "season");
                    int episodeNumIndex = CursorUtil.getColumnIndex(cursor, "episodeNum");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndex(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
                    int durationSecsIndex = CursorUtil.getColumnIndex(cursor, "durationSecs");
                    int movieImageIndex = CursorUtil.getColumnIndex(cursor, "movieImage");
                    int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
                    int addedIndex = CursorUtil.getColumnIndex(cursor, "added");
                    int directSourceIndex = CursorUtil.getColumnIndex(cursor, "directSource");
                    int watchProgressIndex = CursorUtil.getColumnIndex(cursor, "watchProgress");
                    int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
                    EpisodeEntity data;
                    // With several matching rows, only the first is read, in whatever order the
                    // query returns them. Any ordering the caller needs must come from the query
                    // itself.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        // episodeId, seriesId and season are read as plain ints with no isNull
                        // guard, so the entity always receives primitive values for them.
                        int episodeId = cursor.getInt(episodeIdIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        int season = cursor.getInt(seasonIndex);
                        // episodeNum is read as text and may be null. It is kept separate from the
                        // integer season read just above.
                        String episodeNum = cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex);
                        // title is read without an isNull test, like name on the series side, so
                        // the code treats it as always present.
                        String title = cursor.getString(titleIndex);
                        String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        // durationSecs is boxed to Integer so an unknown duration stays null. A
                        // stored 2700 becomes Integer 2700, and a NULL becomes null.
                        Integer durationSecs = cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex));
                        String movieImage = cursor.isNull(movieImageIndex) ? null : cursor.getString(movieImageIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        // watchProgress is a primitive int with no null check. A row therefore
                        // always gives it a number, unlike the boxed durationSecs above.
                        int watchProgress = cursor.getInt(watchProgressIndex);
                        // lastWatched is boxed to keep null distinct from zero. lastUpdated on the
                        // next line is always read as a primitive long.
                        Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        // Sixteen values are passed positionally. Their order must track the
                        // EpisodeEntity constructor, where several Strings sit side by side and a
                        // swap would still compile.
                        data = new EpisodeEntity(id, episodeId, seriesId, season, episodeNum, title, containerExtension, plot, durationSecs, movieImage, releaseDate, added, directSource, watchProgress, lastWatched, lastUpdated);
                    } else {
                        data = null;
                    }
                    return data;
                } finally {
                    // As with kind 4, the cursor is closed before the query is released, on both
                    // the normal return and an exception.
                    cursor.close();
                    sql.release();
                }
            }
            // Kind 12 returns a list of integers and kind 13 an episode list. Both come from
            // loadByKind, and both release the query there.
            case 12:
            case 13:
                return loadByKind();
            default: {
                // Reached by any kind outside 0 to 13, negative values included. The query is read
                // only through column 0 of its first row.
                Cursor cursor = holder.database.query(sql, null);
                try {
                    // An empty result yields 0, so a caller cannot tell "no rows" from a row whose
                    // value is 0. One row holding 12 gives Integer 12, and any rows after the
                    // first are ignored.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
                } finally {
                    // The cursor is closed and the query released on every exit, so the
                    // single-integer path never hands its query to finalize.
                    cursor.close();
                    sql.release();
                }
            }
        }
    }

    // Kinds whose results are read without releasing the query release it when this task is collected.
    @Override
    public final void finalize() throws Throwable {
        // The kinds listed are exactly the read paths that close their cursor but not the query:
        // 0, 2 and 5 through their private readers and 8 through its inline branch. A new kind
        // that skips the release needs a case here. A kind whose path already releases must not be
        // added, or its query would be released twice.
        int i = this.kind;
        switch (i) {
            case 0:
            case 2:
            case 5:
            case 8:
                // This runs whether or not call ever ran, so a task of these kinds that is built
                // and dropped without being called still releases its query.
                this.query.release();
                return;
            default:
                // All other kinds released the query in their own finally blocks, so they only
                // defer to the inherited finalize.
                super.finalize();
                return;
        }
    }

    /**
     * Maps multi-row results for the kinds that call forwards here, returning an ArrayList whose
     * element type depends on kind. Kinds 0 to 3 and 5 to 7 give SeriesEntity, 12 gives Integer,
     * and 8 to 10, 13 and any other value give EpisodeEntity. Because it is public, a direct call
     * with kind 4, 11 or an out-of-range value lands in the episode default, not in the single-row
     * or integer paths of call.
     */
    public final ArrayList loadByKind() {
        int i = this.kind;
        RoomSQLiteQuery sql = this.query;
        DaoHolder holder = this.dao;
        switch (i) {
            // Kinds 0 and 2 use readers that only close the cursor, leaving the query to finalize.
            // Kinds 1 and 3 use readers that also release it. Each pair maps rows identically.
            case 0:
                return readSeries();
            case 1:
                return readSeriesAndRelease();
            case 2:
                return readSeriesAlt();
            case 3:
                return readSeriesAltAndRelease();
            // Kind 5 keeps the query until finalize, while kind 6 releases it as soon as its rows
            // are read.
            case 5:
                return readSeriesBatch();
            case 6:
                return readSeriesBatchAndRelease();
            case 7: {
                // Kind 7 maps every row to a SeriesEntity inline and releases the query. That
                // matches the outcome of kind 6, but the mapping code is written out here instead.
                Cursor cursor = holder.database.query(sql, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
                    int numIndex = CursorUtil.getColumnIndex(cursor, "num");
                    int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndex(cursor, "streamType");
                    int coverIndex = CursorUtil.getColumnIndex(cursor, "cover");
                    int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
                    int castIndex = CursorUtil.getColumnIndex(cursor, "cast");
                    int directorIndex = CursorUtil.getColumnIndex(cursor, "director");
                    int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
                    int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
                    int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
                    int rating5BasedIndex = CursorUtil.getColumnIndex(cursor, "rating5Based");
                    int backdropPathIndex = CursorUtil.getColumnIndex(cursor, "backdropPath");
                    int youtubeTrailerIndex = CursorUtil.getColumnIndex(cursor, "youtubeTrailer");
                    int episodeRunTimeIndex = CursorUtil.getColumnIndex(cursor, "episodeRunTime");
                    int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
                    int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "isFavorite");
                    int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
                    // The list is presized to the cursor's row count, so adding rows never
                    // triggers a regrow. For 250 rows the backing array is allocated once at
                    // capacity 250.
                    ArrayList<SeriesEntity> data = new ArrayList<>(cursor.getCount());
                    // A new cursor is positioned before its first row, so moveToNext visits every
                    // row from the first. An empty result skips the loop and returns an empty
                    // list, never null.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        String num = cursor.isNull(numIndex) ? null : cursor.getString(numIndex);
                        String name = cursor.getString(nameIndex);
                        String streamType = cursor.getString(streamTypeIndex);
                        String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                        String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                        String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                        Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
                        String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                        String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                        String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        // Any non-zero stored value gives true, as in the single-row series
                        // mapping.
                        boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                        Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        // Rows are appended in cursor order, so the list preserves whatever
                        // ordering the query applies.
                        data.add(new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated));
                    }
                    return data;
                } finally {
                    // The cursor is closed and then the query released; kind 7 is therefore absent
                    // from finalize.
                    cursor.close();
                    sql.release();
                }
            }
            case 8: {
                // Kind 8 maps episodes the same way as kinds 9, 10 and 13. Its finally block,
                // however, only closes the cursor.
                Cursor cursor = holder.database.query(sql, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int episodeIdIndex = CursorUtil.getColumnIndex(cursor, "episodeId");
                    int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
                    int seasonIndex = CursorUtil.getColumnIndex(cursor, "season");
                    int episodeNumIndex = CursorUtil.getColumnIndex(cursor, "episodeNum");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndex(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
                    int durationSecsIndex = CursorUtil.getColumnIndex(cursor, "durationSecs");
                    int movieImageIndex = CursorUtil.getColumnIndex(cursor, "movieImage");
                    int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
                    int addedIndex = CursorUtil.getColumnIndex(cursor, "added");
                    int directSourceIndex = CursorUtil.getColumnIndex(cursor, "directSource");
                    int watchProgressIndex = CursorUtil.getColumnIndex(cursor, "watchProgress");
                    int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
                    // Presized from getCount like the other list paths. An empty result returns an
                    // empty list.
                    ArrayList<EpisodeEntity> data = new ArrayList<>(cursor.getCount());
                    // Every row is visited once from the first. The nullable columns inside use
                    // the same isNull-then-read pattern as the single-episode path.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int episodeId = cursor.getInt(episodeIdIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        int season = cursor.getInt(seasonIndex);
                        String episodeNum = cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex);
                        String title = cursor.getString(titleIndex);
                        String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        Integer durationSecs = cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex));
                        String movieImage = cursor.isNull(movieImageIndex) ? null : cursor.getString(movieImageIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        int watchProgress = cursor.getInt(watchProgressIndex);
                        Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        data.add(new EpisodeEntity(id, episodeId, seriesId, season, episodeNum, title, containerExtension, plot, durationSecs, movieImage, releaseDate, added, directSource, watchProgress, lastWatched, lastUpdated));
                    }
                    return data;
                } finally {
                    // Only the cursor is closed here. Releasing the query is left to finalize,
                    // which lists kind 8.
                    cursor.close();
                }
            }
            case 9: {
                // Kind 9 maps episodes exactly as kind 8 does, but releases the query once the
                // cursor is closed.
                Cursor cursor = holder.database.query(sql, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int episodeIdIndex = CursorUtil.getColumnIndex(cursor, "episodeId");
                    int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
                    int seasonIndex = CursorUtil.getColumnIndex(cursor, "season");
                    int episodeNumIndex = CursorUtil.getColumnIndex(cursor, "episodeNum");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndex(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
                    int durationSecsIndex = CursorUtil.getColumnIndex(cursor, "durationSecs");
                    int movieImageIndex = CursorUtil.getColumnIndex(cursor, "movieImage");
                    int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
                    int addedIndex = CursorUtil.getColumnIndex(cursor, "added");
                    int directSourceIndex = CursorUtil.getColumnIndex(cursor, "directSource");
                    int watchProgressIndex = CursorUtil.getColumnIndex(cursor, "watchProgress");
                    int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
                    // Capacity equals the row count, so an empty result gives an empty list with
                    // capacity 0.
                    ArrayList<EpisodeEntity> data = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int episodeId = cursor.getInt(episodeIdIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        int season = cursor.getInt(seasonIndex);
                        String episodeNum = cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex);
                        String title = cursor.getString(titleIndex);
                        String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        Integer durationSecs = cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex));
                        String movieImage = cursor.isNull(movieImageIndex) ? null : cursor.getString(movieImageIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        int watchProgress = cursor.getInt(watchProgressIndex);
                        Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        data.add(new EpisodeEntity(id, episodeId, seriesId, season, episodeNum, title, containerExtension, plot, durationSecs, movieImage, releaseDate, added, directSource, watchProgress, lastWatched, lastUpdated));
                    }
                    return data;
                } finally {
                    cursor.close();
                    // The release after close keeps kind 9 out of finalize's list.
                    sql.release();
                }
            }
            case 10: {
                // Kind 10 repeats the episode mapping of kind 9, including the release, so both
                // produce the same list shape from their queries.
                Cursor cursor = holder.database.query(sql, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int episodeIdIndex = CursorUtil.getColumnIndex(cursor, "episodeId");
                    int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
                    int seasonIndex = CursorUtil.getColumnIndex(cursor, "season");
                    int episodeNumIndex = CursorUtil.getColumnIndex(cursor, "episodeNum");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndex(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
                    int durationSecsIndex = CursorUtil.getColumnIndex(cursor, "durationSecs");
                    int movieImageIndex = CursorUtil.getColumnIndex(cursor, "movieImage");
                    int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
                    int addedIndex = CursorUtil.getColumnIndex(cursor, "added");
                    int directSourceIndex = CursorUtil.getColumnIndex(cursor, "directSource");
                    int watchProgressIndex = CursorUtil.getColumnIndex(cursor, "watchProgress");
                    int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
                    // The list is sized from the row count up front. No row filtering happens, so
                    // its final size equals that count.
                    ArrayList<EpisodeEntity> data = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int episodeId = cursor.getInt(episodeIdIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        int season = cursor.getInt(seasonIndex);
                        String episodeNum = cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex);
                        String title = cursor.getString(titleIndex);
                        String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        Integer durationSecs = cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex));
                        String movieImage = cursor.isNull(movieImageIndex) ? null : cursor.getString(movieImageIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        int watchProgress = cursor.getInt(watchProgressIndex);
                        Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        data.add(new EpisodeEntity(id, episodeId, seriesId, season, episodeNum, title, containerExtension, plot, durationSecs, movieImage, releaseDate, added, directSource, watchProgress, lastWatched, lastUpdated));
                    }
                    return data;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, on normal return and on exceptions
                    // alike.
                    sql.release();
                }
            }
            case 12: {
                // Kind 12 reads only column 0 of each row as an int, so no lookup of columns by
                // name is needed. Rows holding 3, 7, 7 give the list [3, 7, 7], keeping duplicates
                // and row order.
                Cursor cursor = holder.database.query(sql, null);
                try {
                    ArrayList<Integer> data = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // getInt's primitive result is autoboxed into an Integer element. An empty
                        // result leaves the list empty.
                        data.add(cursor.getInt(0));
                    }
                    return data;
                } finally {
                    cursor.close();
                    // The query is released here, so kind 12 needs no entry in finalize.
                    sql.release();
                }
            }
            // Kind 13 lands here, and so does any value without its own case, including kinds call
            // never forwards. Every such kind maps episodes and releases the query.
            default: {
                Cursor cursor = holder.database.query(sql, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int episodeIdIndex = CursorUtil.getColumnIndex(cursor, "episodeId");
                    int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
                    int seasonIndex = CursorUtil.getColumnIndex(cursor, "season");
                    int episodeNumIndex = CursorUtil.getColumnIndex(cursor, "episodeNum");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int containerExtensionIndex = CursorUtil.getColumnIndex(cursor, "containerExtension");
                    int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
                    int durationSecsIndex = CursorUtil.getColumnIndex(cursor, "durationSecs");
                    int movieImageIndex = CursorUtil.getColumnIndex(cursor, "movieImage");
                    int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
                    int addedIndex = CursorUtil.getColumnIndex(cursor, "added");
                    int directSourceIndex = CursorUtil.getColumnIndex(cursor, "directSource");
                    int watchProgressIndex = CursorUtil.getColumnIndex(cursor, "watchProgress");
                    int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
                    int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
                    // Presized from getCount as in the other episode paths, so the returned list
                    // holds exactly one entry per row.
                    ArrayList<EpisodeEntity> data = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        int episodeId = cursor.getInt(episodeIdIndex);
                        int seriesId = cursor.getInt(seriesIdIndex);
                        int season = cursor.getInt(seasonIndex);
                        String episodeNum = cursor.isNull(episodeNumIndex) ? null : cursor.getString(episodeNumIndex);
                        String title = cursor.getString(titleIndex);
                        String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                        String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                        Integer durationSecs = cursor.isNull(durationSecsIndex) ? null : Integer.valueOf(cursor.getInt(durationSecsIndex));
                        String movieImage = cursor.isNull(movieImageIndex) ? null : cursor.getString(movieImageIndex);
                        String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        int watchProgress = cursor.getInt(watchProgressIndex);
                        Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                        long lastUpdated = cursor.getLong(lastUpdatedIndex);
                        data.add(new EpisodeEntity(id, episodeId, seriesId, season, episodeNum, title, containerExtension, plot, durationSecs, movieImage, releaseDate, added, directSource, watchProgress, lastWatched, lastUpdated));
                    }
                    return data;
                } finally {
                    // Close and release both run on every exit. Kind 13, like every default kind,
                    // is therefore not listed in finalize.
                    cursor.close();
                    sql.release();
                }
            }
        }
    }

    /**
     * Reader for kind 0. It maps every row to a SeriesEntity and closes the cursor, but leaves the
     * query unreleased because finalize handles kind 0. The raw ArrayList return means the
     * compiler does not check element types for callers.
     */
    private ArrayList readSeries() {
        DaoHolder holder = this.dao;
        RoomSQLiteQuery query = this.query;
        // A new cursor is opened on each invocation with the same held query. Calling this reader
        // repeatedly therefore re-runs the query rather than reusing earlier rows.
        Cursor cursor = holder.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
            int numIndex = CursorUtil.getColumnIndex(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndex(cursor, "streamType");
            int coverIndex = CursorUtil.getColumnIndex(cursor, "cover");
            int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndex(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndex(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
            int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
            int rating5BasedIndex = CursorUtil.getColumnIndex(cursor, "rating5Based");
            int backdropPathIndex = CursorUtil.getColumnIndex(cursor, "backdropPath");
            int youtubeTrailerIndex = CursorUtil.getColumnIndex(cursor, "youtubeTrailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndex(cursor, "episodeRunTime");
            int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
            int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "isFavorite");
            int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
            int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
            // Sized once from the row count, so an empty result gives an empty list and not null.
            ArrayList<SeriesEntity> data = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so this loop reads every row exactly once,
            // in the order the query returns them.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String num = cursor.isNull(numIndex) ? null : cursor.getString(numIndex);
                String name = cursor.getString(nameIndex);
                String streamType = cursor.getString(streamTypeIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
                String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                // Non-zero means favourite: a stored 1 gives true, and 0 gives false.
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                long lastUpdated = cursor.getLong(lastUpdatedIndex);
                data.add(new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated));
            }
            return data;
        } finally {
            // Only the cursor is closed, which is why kind 0 appears in finalize.
            cursor.close();
        }
    }

    /**
     * Reader for kind 2. Its row mapping is the same as readSeries, and it likewise closes only
     * the cursor. The query release for kind 2 comes from finalize.
     */
    private ArrayList readSeriesAlt() {
        DaoHolder holder = this.dao;
        RoomSQLiteQuery query = this.query;
        // Opens its own cursor from the held query. No state is shared with the other readers
        // beyond the two final fields.
        Cursor cursor = holder.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
            int numIndex = CursorUtil.getColumnIndex(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndex(cursor, "streamType");
            int coverIndex = CursorUtil.getColumnIndex(cursor, "cover");
            int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndex(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndex(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
            int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
            int rating5BasedIndex = CursorUtil.getColumnIndex(cursor, "rating5Based");
            int backdropPathIndex = CursorUtil.getColumnIndex(cursor, "backdropPath");
            int youtubeTrailerIndex = CursorUtil.getColumnIndex(cursor, "youtubeTrailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndex(cursor, "episodeRunTime");
            int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
            int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "isFavorite");
            int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
            int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
            // Presized from getCount like every list path, so no regrowth happens while rows are
            // added.
            ArrayList<SeriesEntity> data = new ArrayList<>(cursor.getCount());
            // A result with no rows skips the body and returns the empty list built above.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String num = cursor.isNull(numIndex) ? null : cursor.getString(numIndex);
                String name = cursor.getString(nameIndex);
                String streamType = cursor.getString(streamTypeIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
                String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                long lastUpdated = cursor.getLong(lastUpdatedIndex);
                data.add(new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated));
            }
            return data;
        } finally {
            // Closing only the cursor here is matched by kind 2's entry in finalize.
            cursor.close();
        }
    }

    /**
     * Reader for kind 5. It maps series rows like readSeries and closes only the cursor, leaving
     * the query for finalize.
     */
    private ArrayList readSeriesBatch() {
        DaoHolder holder = this.dao;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = holder.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
            int numIndex = CursorUtil.getColumnIndex(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndex(cursor, "streamType");
            int coverIndex = CursorUtil.getColumnIndex(cursor, "cover");
            int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndex(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndex(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
            int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
            int rating5BasedIndex = CursorUtil.getColumnIndex(cursor, "rating5Based");
            int backdropPathIndex = CursorUtil.getColumnIndex(cursor, "backdropPath");
            int youtubeTrailerIndex = CursorUtil.getColumnIndex(cursor, "youtubeTrailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndex(cursor, "episodeRunTime");
            int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
            int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "isFavorite");
            int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
            int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
            // The row count sets the initial capacity. For 40 rows, the list is allocated once
            // with room for 40 entries.
            ArrayList<SeriesEntity> data = new ArrayList<>(cursor.getCount());
            // All rows are visited in cursor order. The nullable fields use the same
            // isNull-then-read pattern as the other series paths.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String num = cursor.isNull(numIndex) ? null : cursor.getString(numIndex);
                String name = cursor.getString(nameIndex);
                String streamType = cursor.getString(streamTypeIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
                String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                long lastUpdated = cursor.getLong(lastUpdatedIndex);
                data.add(new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated));
            }
            return data;
        } finally {
            // No release here; kind 5's query is released in finalize.
            cursor.close();
        }
    }

    /**
     * Reader for kind 1. Its row mapping is the same as readSeries, but its finally block also
     * releases the query, which keeps kind 1 out of finalize.
     */
    private ArrayList readSeriesAndRelease() {
        DaoHolder holder = this.dao;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = holder.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
            int numIndex = CursorUtil.getColumnIndex(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndex(cursor, "streamType");
            int coverIndex = CursorUtil.getColumnIndex(cursor, "cover");
            int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndex(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndex(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
            int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
            int rating5BasedIndex = CursorUtil.getColumnIndex(cursor, "rating5Based");
            int backdropPathIndex = CursorUtil.getColumnIndex(cursor, "backdropPath");
            int youtubeTrailerIndex = CursorUtil.getColumnIndex(cursor, "youtubeTrailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndex(cursor, "episodeRunTime");
            int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
            int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "isFavorite");
            int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
            int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
            // Presized from getCount. An empty result returns an empty list after the finally
            // block has run.
            ArrayList<SeriesEntity> data = new ArrayList<>(cursor.getCount());
            // Every row from the first is turned into one SeriesEntity, so the list size equals
            // the row count.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String num = cursor.isNull(numIndex) ? null : cursor.getString(numIndex);
                String name = cursor.getString(nameIndex);
                String streamType = cursor.getString(streamTypeIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
                String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                long lastUpdated = cursor.getLong(lastUpdatedIndex);
                data.add(new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated));
            }
            return data;
        } finally {
            // The cursor is closed before the query is released. Both steps also run when a read
            // inside the loop throws.
            cursor.close();
            query.release();
        }
    }

    /**
     * Reader for kind 3. It maps series rows like readSeriesAlt and additionally releases the
     * query in its finally block.
     */
    private ArrayList readSeriesAltAndRelease() {
        DaoHolder holder = this.dao;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = holder.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
            int numIndex = CursorUtil.getColumnIndex(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndex(cursor, "streamType");
            int coverIndex = CursorUtil.getColumnIndex(cursor, "cover");
            int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndex(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndex(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
            int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
            int rating5BasedIndex = CursorUtil.getColumnIndex(cursor, "rating5Based");
            int backdropPathIndex = CursorUtil.getColumnIndex(cursor, "backdropPath");
            int youtubeTrailerIndex = CursorUtil.getColumnIndex(cursor, "youtubeTrailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndex(cursor, "episodeRunTime");
            int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
            int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "isFavorite");
            int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
            int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
            // The list is sized to the cursor's row count before the loop, so it never regrows.
            ArrayList<SeriesEntity> data = new ArrayList<>(cursor.getCount());
            // The loop starts from the position before the first row and covers every row once.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String num = cursor.isNull(numIndex) ? null : cursor.getString(numIndex);
                String name = cursor.getString(nameIndex);
                String streamType = cursor.getString(streamTypeIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
                String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                long lastUpdated = cursor.getLong(lastUpdatedIndex);
                data.add(new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated));
            }
            return data;
        } finally {
            // Close comes first, then release. Both run on every exit, so kind 3 needs no entry in
            // finalize.
            cursor.close();
            query.release();
        }
    }

    /**
     * Reader for kind 6. It maps series rows like readSeriesBatch and releases the query once the
     * cursor is closed.
     */
    private ArrayList readSeriesBatchAndRelease() {
        DaoHolder holder = this.dao;
        RoomSQLiteQuery query = this.query;
        Cursor cursor = holder.database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            int seriesIdIndex = CursorUtil.getColumnIndex(cursor, "seriesId");
            int numIndex = CursorUtil.getColumnIndex(cursor, "num");
            int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
            int streamTypeIndex = CursorUtil.getColumnIndex(cursor, "streamType");
            int coverIndex = CursorUtil.getColumnIndex(cursor, "cover");
            int plotIndex = CursorUtil.getColumnIndex(cursor, "plot");
            int castIndex = CursorUtil.getColumnIndex(cursor, "cast");
            int directorIndex = CursorUtil.getColumnIndex(cursor, "director");
            int genreIndex = CursorUtil.getColumnIndex(cursor, "genre");
            int releaseDateIndex = CursorUtil.getColumnIndex(cursor, "releaseDate");
            int ratingIndex = CursorUtil.getColumnIndex(cursor, "rating");
            int rating5BasedIndex = CursorUtil.getColumnIndex(cursor, "rating5Based");
            int backdropPathIndex = CursorUtil.getColumnIndex(cursor, "backdropPath");
            int youtubeTrailerIndex = CursorUtil.getColumnIndex(cursor, "youtubeTrailer");
            int episodeRunTimeIndex = CursorUtil.getColumnIndex(cursor, "episodeRunTime");
            int categoryIdIndex = CursorUtil.getColumnIndex(cursor, "categoryId");
            int isFavoriteIndex = CursorUtil.getColumnIndex(cursor, "isFavorite");
            int lastWatchedIndex = CursorUtil.getColumnIndex(cursor, "lastWatched");
            int lastUpdatedIndex = CursorUtil.getColumnIndex(cursor, "lastUpdated");
            // Presized from getCount. With zero rows, the returned list is empty and never null.
            ArrayList<SeriesEntity> data = new ArrayList<>(cursor.getCount());
            // Rows are added in the order the query returns them, with no filtering or
            // deduplication.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int seriesId = cursor.getInt(seriesIdIndex);
                String num = cursor.isNull(numIndex) ? null : cursor.getString(numIndex);
                String name = cursor.getString(nameIndex);
                String streamType = cursor.getString(streamTypeIndex);
                String cover = cursor.isNull(coverIndex) ? null : cursor.getString(coverIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String cast = cursor.isNull(castIndex) ? null : cursor.getString(castIndex);
                String director = cursor.isNull(directorIndex) ? null : cursor.getString(directorIndex);
                String genre = cursor.isNull(genreIndex) ? null : cursor.getString(genreIndex);
                String releaseDate = cursor.isNull(releaseDateIndex) ? null : cursor.getString(releaseDateIndex);
                String rating = cursor.isNull(ratingIndex) ? null : cursor.getString(ratingIndex);
                Double rating5Based = cursor.isNull(rating5BasedIndex) ? null : Double.valueOf(cursor.getDouble(rating5BasedIndex));
                String backdropPath = cursor.isNull(backdropPathIndex) ? null : cursor.getString(backdropPathIndex);
                String youtubeTrailer = cursor.isNull(youtubeTrailerIndex) ? null : cursor.getString(youtubeTrailerIndex);
                String episodeRunTime = cursor.isNull(episodeRunTimeIndex) ? null : cursor.getString(episodeRunTimeIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                Long lastWatched = cursor.isNull(lastWatchedIndex) ? null : Long.valueOf(cursor.getLong(lastWatchedIndex));
                long lastUpdated = cursor.getLong(lastUpdatedIndex);
                data.add(new SeriesEntity(id, seriesId, num, name, streamType, cover, plot, cast, director, genre, releaseDate, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, isFavorite, lastWatched, lastUpdated));
            }
            return data;
        } finally {
            // The cursor is closed before the release, in a finally block. This is why kind 6,
            // unlike kind 5, is absent from finalize.
            cursor.close();
            query.release();
        }
    }
}
