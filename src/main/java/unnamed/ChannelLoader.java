/*
 * Runs one prepared query against the repository's database and turns the rows into the result
 * that an integer mode, fixed at construction, asks for. call() picks the shape. Mode 4 maps the
 * first row to a ChannelEntity or null. Mode 9 and any unlisted value return the first column of
 * the first row as an Integer. Every other mode goes through loadList(), which maps all rows to a
 * list of ChannelEntity. Each path closes its cursor in a finally block; modes 0, 2 and 5 keep the
 * query after loading and release it only in finalize(), while the other modes release it as soon
 * as their load ends.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Returns Object because the result type depends on mode: an ArrayList of ChannelEntity, a single
 * ChannelEntity or null, or an Integer. A caller must cast according to the mode it built the
 * loader with.
 */
public final class ChannelLoader implements Callable<Object> {
	/**
	 * Decides both what call() returns and which code releases the query. Values 0 to 9 have
	 * explicit branches; any other value behaves like 9 in call(), returning an Integer and
	 * releasing the query there.
	 */
	public final int mode;
	/**
	 * Only its database field is used, as the source of every cursor this loader opens.
	 */
	public final ChannelRepository repository;
	/**
	 * Shared by every load path and passed to the database unchanged, so each run of call()
	 * executes this same query object.
	 */
	public final RoomSQLiteQuery query;

	/**
	 * Stores the three values without checks; a null repository or query fails only later, on the
	 * first call() or, for modes 0, 2 and 5, in finalize().
	 */
	public ChannelLoader(ChannelRepository repository, RoomSQLiteQuery query, final int mode) {
		this.mode = mode;
		this.repository = repository;
		this.query = query;
	}

	@Override
	public final Object call() {
		// Modes 0 to 3 and 5 to 8 all lead to loadList(), which switches on mode again to choose
		// how rows are read and whether the query is released. Mode 4 is handled inline because it
		// yields one entity rather than a list.
		switch (this.mode) {
			case 0:
				return loadList();
			case 1:
				return loadList();
			case 2:
				return loadList();
			case 3:
				return loadList();
			case 4: {
				// Single row lookup: first matching channel or null
				Cursor cursor = this.repository.database.query(this.query, null);
				// Held in a local so the finally block releases the same object the cursor was
				// opened from.
				RoomSQLiteQuery query = this.query;

				try {
					// Each index is looked up from the cursor by column name once, before any row
					// is read, so the row read below uses positions only.
					int getId = CursorUtil.getColumnIndex(cursor, "id");
					int getStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
					int getNum = CursorUtil.getColumnIndex(cursor, "num");
					int getName = CursorUtil.getColumnIndex(cursor, "name");
					int getStreamType = CursorUtil.getColumnIndex(cursor, "streamType");
					int getStreamIcon = CursorUtil.getColumnIndex(cursor, "streamIcon");
					int getEpgChannelId = CursorUtil.getColumnIndex(cursor, "epgChannelId");
					int getCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
					int getCustomSid = CursorUtil.getColumnIndex(cursor, "customSid");
					int getTvArchive = CursorUtil.getColumnIndex(cursor, "tvArchive");
					int getTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tvArchiveDuration");
					int getDirectSource = CursorUtil.getColumnIndex(cursor, "directSource");
					int getAdded = CursorUtil.getColumnIndex(cursor, "added");
					int getIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
					int getLastWatched = CursorUtil.getColumnIndex(cursor, "lastWatched");
					int getLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
					ChannelEntity channelEntity;

					// Only the first row is read. If the query matches several rows the rest are
					// ignored, and with no rows the result is null rather than an exception.
					if (cursor.moveToFirst()) {
						long id = cursor.getLong(getId);
						int streamId = cursor.getInt(getStreamId);
						// Columns read through isNull turn a SQL NULL into a Java null: num,
						// streamIcon, epgChannelId, customSid, directSource, added and
						// lastWatched. name, streamType and categoryId are read without that
						// check.
						String num = cursor.isNull(getNum)
								? null
								: cursor.getString(getNum);
						String name = cursor.getString(getName);
						String streamType = cursor.getString(getStreamType);
						String streamIcon = cursor.isNull(getStreamIcon)
								? null
								: cursor.getString(getStreamIcon);
						String epgChannelId = cursor.isNull(getEpgChannelId)
								? null
								: cursor.getString(getEpgChannelId);
						String categoryId = cursor.getString(getCategoryId);
						String customSid = cursor.isNull(getCustomSid)
								? null
								: cursor.getString(getCustomSid);
						int tvArchive = cursor.getInt(getTvArchive);
						int tvArchiveDuration = cursor.getInt(getTvArchiveDuration);
						String directSource = cursor.isNull(getDirectSource)
								? null
								: cursor.getString(getDirectSource);
						String added = cursor.isNull(getAdded)
								? null
								: cursor.getString(getAdded);
						// Stored as an integer; any non-zero value counts as favourite, so 1 gives
						// true, 0 gives false and 2 also gives true.
						boolean isFavorite = cursor.getInt(getIsFavorite) != 0;
						// Boxed Long so that a missing value stays null instead of becoming a
						// number; lastUpdated below is a primitive long and has no null case.
						Long lastWatched = cursor.isNull(getLastWatched)
								? null
								: cursor.getLong(getLastWatched);
						long lastUpdated = cursor.getLong(getLastUpdated);
						// The sixteen arguments follow the same order as the column lookups above
						// and must match the ChannelEntity constructor's parameter order.
						channelEntity = new ChannelEntity(id, streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated);
					} else {
						channelEntity = null;
					}

					return channelEntity;
				} finally {
					// Runs on both return and exception, so the cursor is closed and the query
					// released even when reading a column throws.
					cursor.close();
					query.release();
				}
			}
			case 8:
				return loadList();
			case 5:
				return loadList();
			case 6:
				return loadList();
			case 7:
				return loadList();
			case 9:
				// Mode 9 is the only listed mode that returns an Integer instead of an entity or a
				// list.
				return queryFirstInt();
			default:
				// Any mode outside 0 to 9, negatives included, also goes to queryFirstInt() and
				// returns an Integer.
				return queryFirstInt();
		}
	}

	@Override
	public final void finalize() throws Throwable {
		int mode = this.mode;

		switch (mode) {
			case 0:
				this.query.release();
				break;
			case 2:
				this.query.release();
				break;
			case 5:
				this.query.release();
				break;
			// Modes 0, 2 and 5 return without calling super.finalize(); every other mode reaches
			// it here.
			default:
				super.finalize();
		}
	}

	/**
	 * Used by modes 0 and 2. Maps every row to a ChannelEntity and closes the cursor, but leaves
	 * the query for finalize() to release.
	 */
	private ArrayList loadChannels() {
		Cursor cursor = this.repository.database.query(this.query, null);

		try {
			int getId = CursorUtil.getColumnIndex(cursor, "id");
			int getStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
			int getNum = CursorUtil.getColumnIndex(cursor, "num");
			int getName = CursorUtil.getColumnIndex(cursor, "name");
			int getStreamType = CursorUtil.getColumnIndex(cursor, "streamType");
			int getStreamIcon = CursorUtil.getColumnIndex(cursor, "streamIcon");
			int getEpgChannelId = CursorUtil.getColumnIndex(cursor, "epgChannelId");
			int getCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
			int getCustomSid = CursorUtil.getColumnIndex(cursor, "customSid");
			int getTvArchive = CursorUtil.getColumnIndex(cursor, "tvArchive");
			int getTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tvArchiveDuration");
			int getDirectSource = CursorUtil.getColumnIndex(cursor, "directSource");
			int getAdded = CursorUtil.getColumnIndex(cursor, "added");
			int getIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
			int getLastWatched = CursorUtil.getColumnIndex(cursor, "lastWatched");
			int getLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
			// Sized from the row count as a capacity hint; an empty result gives an empty list,
			// never null.
			ArrayList item = new ArrayList(cursor.getCount());

			// A freshly returned cursor sits before the first row, so the first moveToNext lands
			// on row 0 and the loop stops after the last row; a cursor with three rows yields
			// three entities in cursor order.
			while (cursor.moveToNext()) {
				long id = cursor.getLong(getId);
				int streamId = cursor.getInt(getStreamId);
				String num = cursor.isNull(getNum)
						? null
						: cursor.getString(getNum);
				String name = cursor.getString(getName);
				String streamType = cursor.getString(getStreamType);
				String streamIcon = cursor.isNull(getStreamIcon)
						? null
						: cursor.getString(getStreamIcon);
				String epgChannelId = cursor.isNull(getEpgChannelId)
						? null
						: cursor.getString(getEpgChannelId);
				String categoryId = cursor.getString(getCategoryId);
				String customSid = cursor.isNull(getCustomSid)
						? null
						: cursor.getString(getCustomSid);
				int tvArchive = cursor.getInt(getTvArchive);
				int tvArchiveDuration = cursor.getInt(getTvArchiveDuration);
				String directSource = cursor.isNull(getDirectSource)
						? null
						: cursor.getString(getDirectSource);
				String added = cursor.isNull(getAdded)
						? null
						: cursor.getString(getAdded);
				boolean isFavorite = cursor.getInt(getIsFavorite) != 0;
				Long lastWatched = cursor.isNull(getLastWatched)
						? null
						: cursor.getLong(getLastWatched);
				long lastUpdated = cursor.getLong(getLastUpdated);
				ChannelEntity channelEntity = new ChannelEntity(id, streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated);


				item.add(channelEntity);
			}

			return item;
		} finally {
			// The query is not released here; for modes 0 and 2 that happens only in finalize().
			cursor.close();
		}
	}
	/**
	 * Used by mode 1. Same row mapping as loadChannels(), but the finally block also releases the
	 * query, and finalize() does nothing extra for mode 1.
	 */
	private ArrayList loadChannelsAndRelease() {
		Cursor cursor = this.repository.database.query(this.query, null);
		RoomSQLiteQuery query = this.query;

		try {
			int getId = CursorUtil.getColumnIndex(cursor, "id");
			int getStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
			int getNum = CursorUtil.getColumnIndex(cursor, "num");
			int getName = CursorUtil.getColumnIndex(cursor, "name");
			int getStreamType = CursorUtil.getColumnIndex(cursor, "streamType");
			int getStreamIcon = CursorUtil.getColumnIndex(cursor, "streamIcon");
			int getEpgChannelId = CursorUtil.getColumnIndex(cursor, "epgChannelId");
			int getCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
			int getCustomSid = CursorUtil.getColumnIndex(cursor, "customSid");
			int getTvArchive = CursorUtil.getColumnIndex(cursor, "tvArchive");
			int getTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tvArchiveDuration");
			int getDirectSource = CursorUtil.getColumnIndex(cursor, "directSource");
			int getAdded = CursorUtil.getColumnIndex(cursor, "added");
			int getIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
			int getLastWatched = CursorUtil.getColumnIndex(cursor, "lastWatched");
			int getLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
			// An empty cursor skips the loop below and returns this list with no entries.
			ArrayList item = new ArrayList(cursor.getCount());

			while (cursor.moveToNext()) {
				long id = cursor.getLong(getId);
				int streamId = cursor.getInt(getStreamId);
				String num = cursor.isNull(getNum)
						? null
						: cursor.getString(getNum);
				String name = cursor.getString(getName);
				String streamType = cursor.getString(getStreamType);
				String streamIcon = cursor.isNull(getStreamIcon)
						? null
						: cursor.getString(getStreamIcon);
				String epgChannelId = cursor.isNull(getEpgChannelId)
						? null
						: cursor.getString(getEpgChannelId);
				String categoryId = cursor.getString(getCategoryId);
				String customSid = cursor.isNull(getCustomSid)
						? null
						: cursor.getString(getCustomSid);
				int tvArchive = cursor.getInt(getTvArchive);
				int tvArchiveDuration = cursor.getInt(getTvArchiveDuration);
				String directSource = cursor.isNull(getDirectSource)
						? null
						: cursor.getString(getDirectSource);
				String added = cursor.isNull(getAdded)
						? null
						: cursor.getString(getAdded);
				boolean isFavorite = cursor.getInt(getIsFavorite) != 0;
				Long lastWatched = cursor.isNull(getLastWatched)
						? null
						: cursor.getLong(getLastWatched);
				long lastUpdated = cursor.getLong(getLastUpdated);
				ChannelEntity channelEntity = new ChannelEntity(id, streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated);


				item.add(channelEntity);
			}

			return item;
		} finally {
			cursor.close();
			// Runs after the cursor is closed, on both normal return and exception, so a failed
			// read still frees the query.
			query.release();
		}
	}
	/**
	 * Used by mode 9 and by every mode with no branch of its own in call(). Reads only column 0 of
	 * the first row: a first row holding 42 returns 42, and an empty result returns the starting
	 * value 0, so an empty result and a stored 0 give the same Integer. Cursor and query are both
	 * released before returning.
	 */
	public final Integer queryFirstInt() {

		Cursor cursor = this.repository.database.query(this.query, null);
		RoomSQLiteQuery query = this.query;

		try {
			Integer result = 0;
			if (cursor.moveToFirst()) {
				// Column 0 is read by position, so whichever column the query selects first
				// decides the value; further columns and rows are ignored.
				result = cursor.getInt(0);
			}
			return result;
		} finally {
			cursor.close();
			query.release();
		}
	}
	/**
	 * Second dispatch on mode, reached from call() for modes 0 to 3 and 5 to 8. Modes 0 and 2
	 * share loadChannels() and mode 1 uses loadChannelsAndRelease(). Modes 3, 5, 6, 7 and the
	 * default branch carry their own copies of the same row mapping, so a change to the column set
	 * must be made in every copy. Among those copies only mode 5 leaves the query unreleased,
	 * matching finalize().
	 */
	public final ArrayList loadList() {
		switch (this.mode) {
			case 0:
				return this.loadChannels();
			case 1:
				return this.loadChannelsAndRelease();
			case 2:
				return this.loadChannels();
			// Mode 3 maps every row like loadChannelsAndRelease() and releases the query after
			// closing the cursor.
			case 3: {
				Cursor cursor = this.repository.database.query(this.query, null);
				RoomSQLiteQuery query = this.query;

				try {
					int getId = CursorUtil.getColumnIndex(cursor, "id");
					int getStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
					int getNum = CursorUtil.getColumnIndex(cursor, "num");
					int getName = CursorUtil.getColumnIndex(cursor, "name");
					int getStreamType = CursorUtil.getColumnIndex(cursor, "streamType");
					int getStreamIcon = CursorUtil.getColumnIndex(cursor, "streamIcon");
					int getEpgChannelId = CursorUtil.getColumnIndex(cursor, "epgChannelId");
					int getCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
					int getCustomSid = CursorUtil.getColumnIndex(cursor, "customSid");
					int getTvArchive = CursorUtil.getColumnIndex(cursor, "tvArchive");
					int getTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tvArchiveDuration");
					int getDirectSource = CursorUtil.getColumnIndex(cursor, "directSource");
					int getAdded = CursorUtil.getColumnIndex(cursor, "added");
					int getIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
					int getLastWatched = CursorUtil.getColumnIndex(cursor, "lastWatched");
					int getLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
					ArrayList item = new ArrayList(cursor.getCount());

					// Stops when moveToNext returns false after the last row; rows are appended in
					// cursor order, so the list keeps whatever order the query applies.
					while (cursor.moveToNext()) {
						long id = cursor.getLong(getId);
						int streamId = cursor.getInt(getStreamId);
						String num = cursor.isNull(getNum)
								? null
								: cursor.getString(getNum);
						String name = cursor.getString(getName);
						String streamType = cursor.getString(getStreamType);
						String streamIcon = cursor.isNull(getStreamIcon)
								? null
								: cursor.getString(getStreamIcon);
						String epgChannelId = cursor.isNull(getEpgChannelId)
								? null
								: cursor.getString(getEpgChannelId);
						String categoryId = cursor.getString(getCategoryId);
						String customSid = cursor.isNull(getCustomSid)
								? null
								: cursor.getString(getCustomSid);
						int tvArchive = cursor.getInt(getTvArchive);
						int tvArchiveDuration = cursor.getInt(getTvArchiveDuration);
						String directSource = cursor.isNull(getDirectSource)
								? null
								: cursor.getString(getDirectSource);
						String added = cursor.isNull(getAdded)
								? null
								: cursor.getString(getAdded);
						boolean isFavorite = cursor.getInt(getIsFavorite) != 0;
						Long lastWatched = cursor.isNull(getLastWatched)
								? null
								: cursor.getLong(getLastWatched);
						long lastUpdated = cursor.getLong(getLastUpdated);
						ChannelEntity channelEntity = new ChannelEntity(id, streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated);


						item.add(channelEntity);
					}

					return item;
				} finally {
					cursor.close();
					// Mode 3 has no branch in finalize(), so this is the only place its query is
					// released.
					query.release();
				}
			}
			// Mode 6 uses the same mapping and the same close-then-release cleanup as mode 3.
			case 6: {
				Cursor cursor = this.repository.database.query(this.query, null);
				RoomSQLiteQuery query = this.query;

				try {
					int getId = CursorUtil.getColumnIndex(cursor, "id");
					int getStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
					int getNum = CursorUtil.getColumnIndex(cursor, "num");
					int getName = CursorUtil.getColumnIndex(cursor, "name");
					int getStreamType = CursorUtil.getColumnIndex(cursor, "streamType");
					int getStreamIcon = CursorUtil.getColumnIndex(cursor, "streamIcon");
					int getEpgChannelId = CursorUtil.getColumnIndex(cursor, "epgChannelId");
					int getCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
					int getCustomSid = CursorUtil.getColumnIndex(cursor, "customSid");
					int getTvArchive = CursorUtil.getColumnIndex(cursor, "tvArchive");
					int getTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tvArchiveDuration");
					int getDirectSource = CursorUtil.getColumnIndex(cursor, "directSource");
					int getAdded = CursorUtil.getColumnIndex(cursor, "added");
					int getIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
					int getLastWatched = CursorUtil.getColumnIndex(cursor, "lastWatched");
					int getLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
					ArrayList item = new ArrayList(cursor.getCount());

					while (cursor.moveToNext()) {
						long id = cursor.getLong(getId);
						int streamId = cursor.getInt(getStreamId);
						String num = cursor.isNull(getNum)
								? null
								: cursor.getString(getNum);
						String name = cursor.getString(getName);
						String streamType = cursor.getString(getStreamType);
						String streamIcon = cursor.isNull(getStreamIcon)
								? null
								: cursor.getString(getStreamIcon);
						String epgChannelId = cursor.isNull(getEpgChannelId)
								? null
								: cursor.getString(getEpgChannelId);
						String categoryId = cursor.getString(getCategoryId);
						String customSid = cursor.isNull(getCustomSid)
								? null
								: cursor.getString(getCustomSid);
						int tvArchive = cursor.getInt(getTvArchive);
						int tvArchiveDuration = cursor.getInt(getTvArchiveDuration);
						String directSource = cursor.isNull(getDirectSource)
								? null
								: cursor.getString(getDirectSource);
						String added = cursor.isNull(getAdded)
								? null
								: cursor.getString(getAdded);
						// The same non-zero rule as elsewhere: a stored 0 is false and any other
						// integer is true.
						boolean isFavorite = cursor.getInt(getIsFavorite) != 0;
						Long lastWatched = cursor.isNull(getLastWatched)
								? null
								: cursor.getLong(getLastWatched);
						long lastUpdated = cursor.getLong(getLastUpdated);
						ChannelEntity channelEntity = new ChannelEntity(id, streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated);


						item.add(channelEntity);
					}

					return item;
				} finally {
					cursor.close();
					// Released in the finally block so an exception while mapping rows still frees
					// the query for mode 6.
					query.release();
				}
			}
			// Mode 7 matches modes 3 and 6 row for row and releases the query in its finally
			// block.
			case 7: {
				Cursor cursor = this.repository.database.query(this.query, null);
				RoomSQLiteQuery query = this.query;

				try {
					int getId = CursorUtil.getColumnIndex(cursor, "id");
					int getStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
					int getNum = CursorUtil.getColumnIndex(cursor, "num");
					int getName = CursorUtil.getColumnIndex(cursor, "name");
					int getStreamType = CursorUtil.getColumnIndex(cursor, "streamType");
					int getStreamIcon = CursorUtil.getColumnIndex(cursor, "streamIcon");
					int getEpgChannelId = CursorUtil.getColumnIndex(cursor, "epgChannelId");
					int getCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
					int getCustomSid = CursorUtil.getColumnIndex(cursor, "customSid");
					int getTvArchive = CursorUtil.getColumnIndex(cursor, "tvArchive");
					int getTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tvArchiveDuration");
					int getDirectSource = CursorUtil.getColumnIndex(cursor, "directSource");
					int getAdded = CursorUtil.getColumnIndex(cursor, "added");
					int getIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
					int getLastWatched = CursorUtil.getColumnIndex(cursor, "lastWatched");
					int getLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
					ArrayList item = new ArrayList(cursor.getCount());

					while (cursor.moveToNext()) {
						long id = cursor.getLong(getId);
						int streamId = cursor.getInt(getStreamId);
						String num = cursor.isNull(getNum)
								? null
								: cursor.getString(getNum);
						String name = cursor.getString(getName);
						String streamType = cursor.getString(getStreamType);
						String streamIcon = cursor.isNull(getStreamIcon)
								? null
								: cursor.getString(getStreamIcon);
						String epgChannelId = cursor.isNull(getEpgChannelId)
								? null
								: cursor.getString(getEpgChannelId);
						String categoryId = cursor.getString(getCategoryId);
						String customSid = cursor.isNull(getCustomSid)
								? null
								: cursor.getString(getCustomSid);
						int tvArchive = cursor.getInt(getTvArchive);
						int tvArchiveDuration = cursor.getInt(getTvArchiveDuration);
						String directSource = cursor.isNull(getDirectSource)
								? null
								: cursor.getString(getDirectSource);
						String added = cursor.isNull(getAdded)
								? null
								: cursor.getString(getAdded);
						boolean isFavorite = cursor.getInt(getIsFavorite) != 0;
						// A NULL here becomes a null Long; any stored number, 0 included, becomes
						// a non-null Long.
						Long lastWatched = cursor.isNull(getLastWatched)
								? null
								: cursor.getLong(getLastWatched);
						long lastUpdated = cursor.getLong(getLastUpdated);
						ChannelEntity channelEntity = new ChannelEntity(id, streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated);


						item.add(channelEntity);
					}

					return item;
				} finally {
					cursor.close();
					// Mode 7 falls to the default branch of finalize(), so this release is the
					// only one it gets.
					query.release();
				}
			}
			// Mode 5 maps all rows but frees only the cursor; the query stays alive until
			// finalize(), which releases it for mode 5.
			case 5: {
				Cursor cursor = this.repository.database.query(this.query, null);

				try {
					int getId = CursorUtil.getColumnIndex(cursor, "id");
					int getStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
					int getNum = CursorUtil.getColumnIndex(cursor, "num");
					int getName = CursorUtil.getColumnIndex(cursor, "name");
					int getStreamType = CursorUtil.getColumnIndex(cursor, "streamType");
					int getStreamIcon = CursorUtil.getColumnIndex(cursor, "streamIcon");
					int getEpgChannelId = CursorUtil.getColumnIndex(cursor, "epgChannelId");
					int getCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
					int getCustomSid = CursorUtil.getColumnIndex(cursor, "customSid");
					int getTvArchive = CursorUtil.getColumnIndex(cursor, "tvArchive");
					int getTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tvArchiveDuration");
					int getDirectSource = CursorUtil.getColumnIndex(cursor, "directSource");
					int getAdded = CursorUtil.getColumnIndex(cursor, "added");
					int getIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
					int getLastWatched = CursorUtil.getColumnIndex(cursor, "lastWatched");
					int getLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
					// Capacity hint from the row count; the list still grows or stays empty as the
					// loop below decides.
					ArrayList item = new ArrayList(cursor.getCount());

					while (cursor.moveToNext()) {
						long id = cursor.getLong(getId);
						int streamId = cursor.getInt(getStreamId);
						String num = cursor.isNull(getNum)
								? null
								: cursor.getString(getNum);
						String name = cursor.getString(getName);
						String streamType = cursor.getString(getStreamType);
						String streamIcon = cursor.isNull(getStreamIcon)
								? null
								: cursor.getString(getStreamIcon);
						String epgChannelId = cursor.isNull(getEpgChannelId)
								? null
								: cursor.getString(getEpgChannelId);
						String categoryId = cursor.getString(getCategoryId);
						String customSid = cursor.isNull(getCustomSid)
								? null
								: cursor.getString(getCustomSid);
						int tvArchive = cursor.getInt(getTvArchive);
						int tvArchiveDuration = cursor.getInt(getTvArchiveDuration);
						String directSource = cursor.isNull(getDirectSource)
								? null
								: cursor.getString(getDirectSource);
						String added = cursor.isNull(getAdded)
								? null
								: cursor.getString(getAdded);
						boolean isFavorite = cursor.getInt(getIsFavorite) != 0;
						Long lastWatched = cursor.isNull(getLastWatched)
								? null
								: cursor.getLong(getLastWatched);
						long lastUpdated = cursor.getLong(getLastUpdated);
						ChannelEntity channelEntity = new ChannelEntity(id, streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated);


						item.add(channelEntity);
					}

					return item;
				} finally {
					// finalize() releases the query for mode 5, so this block closes only the
					// cursor and leaves the query alone.
					cursor.close();
				}
			}
			// Reached from call() only for mode 8, since every other mode that calls loadList()
			// has its own case here; it maps all rows and releases the query.
			default: {
				Cursor cursor = this.repository.database.query(this.query, null);
				RoomSQLiteQuery query = this.query;

				try {
					int getId = CursorUtil.getColumnIndex(cursor, "id");
					int getStreamId = CursorUtil.getColumnIndex(cursor, "streamId");
					int getNum = CursorUtil.getColumnIndex(cursor, "num");
					int getName = CursorUtil.getColumnIndex(cursor, "name");
					int getStreamType = CursorUtil.getColumnIndex(cursor, "streamType");
					int getStreamIcon = CursorUtil.getColumnIndex(cursor, "streamIcon");
					int getEpgChannelId = CursorUtil.getColumnIndex(cursor, "epgChannelId");
					int getCategoryId = CursorUtil.getColumnIndex(cursor, "categoryId");
					int getCustomSid = CursorUtil.getColumnIndex(cursor, "customSid");
					int getTvArchive = CursorUtil.getColumnIndex(cursor, "tvArchive");
					int getTvArchiveDuration = CursorUtil.getColumnIndex(cursor, "tvArchiveDuration");
					int getDirectSource = CursorUtil.getColumnIndex(cursor, "directSource");
					int getAdded = CursorUtil.getColumnIndex(cursor, "added");
					int getIsFavorite = CursorUtil.getColumnIndex(cursor, "isFavorite");
					int getLastWatched = CursorUtil.getColumnIndex(cursor, "lastWatched");
					int getLastUpdated = CursorUtil.getColumnIndex(cursor, "lastUpdated");
					ArrayList item = new ArrayList(cursor.getCount());

					while (cursor.moveToNext()) {
						long id = cursor.getLong(getId);
						int streamId = cursor.getInt(getStreamId);
						String num = cursor.isNull(getNum)
								? null
								: cursor.getString(getNum);
						String name = cursor.getString(getName);
						String streamType = cursor.getString(getStreamType);
						String streamIcon = cursor.isNull(getStreamIcon)
								? null
								: cursor.getString(getStreamIcon);
						String epgChannelId = cursor.isNull(getEpgChannelId)
								? null
								: cursor.getString(getEpgChannelId);
						String categoryId = cursor.getString(getCategoryId);
						String customSid = cursor.isNull(getCustomSid)
								? null
								: cursor.getString(getCustomSid);
						int tvArchive = cursor.getInt(getTvArchive);
						int tvArchiveDuration = cursor.getInt(getTvArchiveDuration);
						String directSource = cursor.isNull(getDirectSource)
								? null
								: cursor.getString(getDirectSource);
						String added = cursor.isNull(getAdded)
								? null
								: cursor.getString(getAdded);
						boolean isFavorite = cursor.getInt(getIsFavorite) != 0;
						Long lastWatched = cursor.isNull(getLastWatched)
								? null
								: cursor.getLong(getLastWatched);
						long lastUpdated = cursor.getLong(getLastUpdated);
						// Built from the values just read from the current row, so each entity is
						// independent of the cursor once created.
						ChannelEntity channelEntity = new ChannelEntity(id, streamId, num, name, streamType, streamIcon, epgChannelId, categoryId, customSid, tvArchive, tvArchiveDuration, directSource, added, isFavorite, lastWatched, lastUpdated);


						// Rows are appended in cursor order, so the returned list keeps the
						// ordering the query produces.
						item.add(channelEntity);
					}

					return item;
				} finally {
					cursor.close();
					// Released after the cursor closes; mode 8 has no branch in finalize(), so
					// this is its only release.
					query.release();
				}
			}
		}
	}
}
