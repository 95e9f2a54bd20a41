/*
 * Runs one prepared RoomSQLiteQuery against the db held by DatabaseHolder and turns the resulting cursor
 * into a result chosen by kind. Kinds 0, 1, 3 and 4 give a list of EpgEvent rows, kind 2 gives a
 * single EpgEvent or null, and any other kind gives an Integer read from the first column. call()
 * is the entry point and sends the list kinds through queryEvents(). Every path closes its cursor,
 * and every kind except 0 releases the query once its rows are read, while kind 0 leaves the
 * release to finalize().
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryTask implements Callable {
    // Selects which query and which result shape this task produces.
    public final int kind;
    public final DatabaseHolder database;
    public final RoomSQLiteQuery query;

    public QueryTask(DatabaseHolder database, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    /**
     * Builds one EpgEvent per cursor row, in cursor order. Kind 0 takes the first branch, and the
     * other list kinds (1, 3 and 4) take the default branch, which differs only in also releasing
     * the query.
     */
    public final ArrayList queryEvents() {
        ArrayList events;
        switch (kind) {
            case 0: {
                Cursor cursor = database.db.query(query, null);
                try {
                    // Column positions are looked up by name once, before the row loop, so each
                    // row is then read by index. These twelve names must match the columns the
                    // query returns.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int epgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgId");
                    int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                    int endColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int startTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTimestamp");
                    int stopTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stopTimestamp");
                    int langColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
                    int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // The list is presized to the row count. For example, a cursor with 3 rows
                    // yields a list of 3 events in the same order, and an empty cursor yields an
                    // empty list rather than null.
                    events = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Only epgId, channelId, description and lang are checked with isNull and
                        // passed as null when the column is SQL NULL. The other columns are read
                        // directly, in the order the EpgEvent constructor takes them.
                        events.add(new EpgEvent(cursor.getLong(idColumn), cursor.isNull(epgIdColumn) ? null : cursor.getString(epgIdColumn), cursor.isNull(channelIdColumn) ? null : cursor.getString(channelIdColumn), cursor.getInt(streamIdColumn), cursor.getString(titleColumn), cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn), cursor.getString(startColumn), cursor.getString(endColumn), cursor.getLong(startTimestampColumn), cursor.getLong(stopTimestampColumn), cursor.isNull(langColumn) ? null : cursor.getString(langColumn), cursor.getLong(lastUpdatedColumn)));
                    }
                    cursor.close();
                    return events;
                } catch (Throwable error) {
                    cursor.close();
                    throw error;
                }
            }
            default: {
                // Same row mapping as kind 0, but the query is released on both the success and
                // the failure path instead of being held until finalize().
                Cursor cursor = database.db.query(query, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int epgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgId");
                    int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                    int endColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int startTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTimestamp");
                    int stopTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stopTimestamp");
                    int langColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
                    int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    events = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        events.add(new EpgEvent(cursor.getLong(idColumn), cursor.isNull(epgIdColumn) ? null : cursor.getString(epgIdColumn), cursor.isNull(channelIdColumn) ? null : cursor.getString(channelIdColumn), cursor.getInt(streamIdColumn), cursor.getString(titleColumn), cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn), cursor.getString(startColumn), cursor.getString(endColumn), cursor.getLong(startTimestampColumn), cursor.getLong(stopTimestampColumn), cursor.isNull(langColumn) ? null : cursor.getString(langColumn), cursor.getLong(lastUpdatedColumn)));
                    }
                    cursor.close();
                    query.release();
                    return events;
                } catch (Throwable error) {
                    cursor.close();
                    query.release();
                    throw error;
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // Kinds 0, 1, 3 and 4 share the same list mapping; whether the query is released
                // is decided inside queryEvents() by kind.
                return queryEvents();
            case 1:
                return queryEvents();
            case 2: {
                EpgEvent epgEvent;
                Cursor cursor = database.db.query(query, null);
                try {
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int epgIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgId");
                    int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int startColumn = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                    int endColumn = CursorUtil.getColumnIndexOrThrow(cursor, "end");
                    int startTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTimestamp");
                    int stopTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "stopTimestamp");
                    int langColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
                    int lastUpdatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                    // Only the first row is used. A query matching several rows still yields just
                    // its first event, and one matching none yields null instead of throwing.
                    if (cursor.moveToFirst()) {
                        epgEvent = new EpgEvent(cursor.getLong(idColumn), cursor.isNull(epgIdColumn) ? null : cursor.getString(epgIdColumn), cursor.isNull(channelIdColumn) ? null : cursor.getString(channelIdColumn), cursor.getInt(streamIdColumn), cursor.getString(titleColumn), cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn), cursor.getString(startColumn), cursor.getString(endColumn), cursor.getLong(startTimestampColumn), cursor.getLong(stopTimestampColumn), cursor.isNull(langColumn) ? null : cursor.getString(langColumn), cursor.getLong(lastUpdatedColumn));
                    } else {
                        epgEvent = null;
                    }
                    cursor.close();
                    // The query is released here and in the catch block, so it is released whether
                    // the read succeeds or fails.
                    query.release();
                    return epgEvent;
                } catch (Throwable error) {
                    cursor.close();
                    query.release();
                    throw error;
                }
            }
            case 3:
                return queryEvents();
            case 4:
                return queryEvents();
            default: {
                // Every kind outside 0 to 4 lands here and reads the first column of the first row
                // as an int. For example, a first row holding 42 returns Integer 42, and an empty
                // result returns 0.
                Cursor cursor = database.db.query(query, null);
                try {
                    if (cursor.moveToFirst()) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return Integer.valueOf(0);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    // Observed queries (kind 0) keep their query until this task is collected.
    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 releases the query here, because every other kind has already released it
        // inside call(). Those other kinds go to the superclass finalizer instead.
        switch (kind) {
            case 0:
                query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
