/*
 * Data access for the featured_content table built on RoomDatabase. Write operations hand a
 * callable to CoroutinesRoom.execute. Read operations first acquire a RoomSQLiteQuery, bind its
 * arguments, then run it with a fresh CancellationSignal, and an integer tag on
 * FeaturedQueryCallable picks how rows are mapped to a result. getByType instead returns a flow
 * tied to the featured_content table, and replaceByType runs its work inside a transaction.
 * Statement and entity adapters are created once in the constructor and shared by every call.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.syrenor.neobox.data.database.dao.FeaturedDao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FeaturedDaoImpl implements FeaturedDao {
    public final RoomDatabase __db;
    public final FeaturedInsertAdapter __insertAdapterOfFeaturedEntity;
    public final FeaturedStatementAdapter __preparedStmtOfDeleteAll;
    public final FeaturedStatementAdapter __preparedStmtOfDeleteByType;
    public final FeaturedUpdateAdapter __updateAdapterOfFeaturedEntity;

    public FeaturedDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        // The integer arguments pick each adapter's variant; the two FeaturedStatementAdapter
        // instances differ only by tag, 0 and 1.
        this.__insertAdapterOfFeaturedEntity = new FeaturedInsertAdapter(this, appDatabase, 3);
        this.__updateAdapterOfFeaturedEntity = new FeaturedUpdateAdapter(this, appDatabase, 1);
        this.__preparedStmtOfDeleteByType = new FeaturedStatementAdapter(appDatabase, 0);
        this.__preparedStmtOfDeleteAll = new FeaturedStatementAdapter(appDatabase, 1);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object deleteAll(Continuation continuation) {
        // FeaturedCallable with tag 6 receives this DAO, so it can reach the prepared
        // delete-all statement.
        return CoroutinesRoom.Companion.execute(this.__db, true, new FeaturedCallable(6, this, null), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object deleteByType(String str, Continuation continuation) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new FeaturedCallable(5, this, str), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object getByTypeSync(String str, Continuation continuation) {
        // The first argument to acquire is the number of ? placeholders, and it must match the
        // bindings that follow; here it is 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM featured_content WHERE type = ? ORDER BY orderIndex ASC", 1);
        // Bind positions are 1-based, as in SQLite.
        acquire.bindString(1, str);
        // A new CancellationSignal per call means cancelling the calling coroutine can stop only
        // this query.
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new FeaturedQueryCallable(this, acquire, 1), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object getByTypeWithLimit(String str, int i2, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM featured_content WHERE type = ? ORDER BY orderIndex ASC LIMIT ?", 2);
        acquire.bindString(1, str);
        // The limit is bound as a long in slot 2, so a limit of 5 returns at most the first 5 rows
        // by orderIndex.
        acquire.bindLong(2, i2);
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new FeaturedQueryCallable(this, acquire, 2), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object getCount(Continuation continuation) {
        // No placeholders, so acquire is given 0 and nothing is bound.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM featured_content", 0);
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new FeaturedQueryCallable(this, acquire, 6), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object getCountByType(String str, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM featured_content WHERE type = ?", 1);
        acquire.bindString(1, str);
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new FeaturedQueryCallable(this, acquire, 5), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object getLastUpdated(String str, Continuation continuation) {
        // MAX gives SQL NULL when no row has this type; the tag 3 callable decides how that
        // reaches the caller.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(lastUpdated) FROM featured_content WHERE type = ?", 1);
        acquire.bindString(1, str);
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new FeaturedQueryCallable(this, acquire, 3), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object hasData(String str, Continuation continuation) {
        // The CASE folds the count into 1 or 0, so the query always returns exactly one row.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT CASE WHEN COUNT(*) > 0 THEN 1 ELSE 0 END FROM featured_content WHERE type = ?", 1);
        acquire.bindString(1, str);
        return CoroutinesRoom.Companion.execute(this.__db, false, new CancellationSignal(), new FeaturedQueryCallable(this, acquire, 4), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object insert(FeaturedEntity featuredEntity, Continuation continuation) {
        return CoroutinesRoom.Companion.execute(this.__db, true, new FeaturedWriteCallable(this, featuredEntity, 0), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object insertAll(List list, Continuation continuation) {
        // The whole list goes to one FeaturedCallable, tagged 4, in a single execute call.
        return CoroutinesRoom.Companion.execute(this.__db, true, new FeaturedCallable(4, this, list), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Flow getByType(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM featured_content WHERE type = ? ORDER BY orderIndex ASC", 1);
        acquire.bindString(1, str);
        // The table-name array tells the flow which table to observe; queries on other tables will
        // not re-emit this flow.
        return CoroutinesRoom.Companion.createFlow(this.__db, false, new String[]{"featured_content"}, new FeaturedQueryCallable(this, acquire, 0));
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object update(FeaturedEntity featuredEntity, Continuation continuation) {
        // insert and update share FeaturedWriteCallable and differ only by tag, 0 for insert and 1
        // for update.
        return CoroutinesRoom.Companion.execute(this.__db, true, new FeaturedWriteCallable(this, featuredEntity, 1), continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.FeaturedDao
    public final Object replaceByType(String str, List list, Continuation continuation) {
        // Runs through RoomDatabaseKt.withTransaction rather than CoroutinesRoom.execute, so the
        // callable's work for this type executes as one transaction.
        return RoomDatabaseKt.withTransaction(this.__db, new FeaturedReplaceCallable(this, str, list, 1), continuation);
    }
}
