/*
 * Data access object for the categories table, built over a RoomDatabase. Writes wrap the
 * entity, list or arguments in a small callable whose integer picks the operation and run it
 * through CoroutinesRoom.execute; one-shot reads bind a RoomSQLiteQuery and run it with a fresh
 * CancellationSignal through the same; getAllByType instead returns a Flow. Every
 * suspending method takes the caller's Continuation and returns whatever the helper returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import com.syrenor.neobox.data.database.dao.CategoryDao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase database;
    public final CategoryInsertAdapter insertAdapter;
    /**
     * deleteAdapter and updateAdapter share a class, as do the two statements below; the 0 or 1
     * passed in the constructor tells each pair apart.
     */
    public final CategoryEntityAdapter deleteAdapter;
    public final CategoryEntityAdapter updateAdapter;
    public final CategoryUpdateStatement deleteAllStatement;
    public final CategoryUpdateStatement setAdultStatement;

    /**
     * All adapters and statements are created once here and reused by the callables, which are
     * handed this DAO.
     */
    public CategoryDaoImpl(RoomDatabase channelDatabase) {
        this.database = channelDatabase;
        this.insertAdapter = new CategoryInsertAdapter(this, channelDatabase, 0);
        this.deleteAdapter = new CategoryEntityAdapter(channelDatabase, 0);
        this.updateAdapter = new CategoryEntityAdapter(channelDatabase, 1);
        this.deleteAllStatement = new CategoryUpdateStatement(channelDatabase, 0);
        this.setAdultStatement = new CategoryUpdateStatement(channelDatabase, 1);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object delete(CategoryEntity categoryEntity, Continuation continuation) {
        // Kind 1 of TransactionCallable is the delete; insert and update below use kinds 0 and 2
        // on the same class.
        TransactionCallable callable = new TransactionCallable(this, categoryEntity, 1);
        return CoroutinesRoom.Companion.execute(this.database, true, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object deleteAllByType(String str, Continuation continuation) {
        CategoryBatchCallable callable = new CategoryBatchCallable(0, this, str);
        return CoroutinesRoom.Companion.execute(this.database, true, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object getAdultCategories(Continuation continuation) {
        // The leading 0 matches the absence of placeholders; the other reads pass 1 for their
        // single placeholder, bound at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE isAdult = 1", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Each read in this DAO passes its own kind, 0 to 3, to CategoryQueryCallable.
        CategoryQueryCallable callable = new CategoryQueryCallable(this, query, 3);
        return CoroutinesRoom.Companion.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Flow getAllByType(String str) {
        // Rows are ordered by sortOrder and, within equal sortOrder, by categoryName;
        // getAllByTypeSync repeats this query so both paths list a type's categories in the same
        // order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE type = ? ORDER BY sortOrder ASC, categoryName ASC", 1);
        query.bindString(1, str);
        // The table list passed with the flow names categories as the table it depends on.
        String[] strArr = {"categories"};
        CategoryQueryCallable callable = new CategoryQueryCallable(this, query, 0);
        return CoroutinesRoom.Companion.createFlow(this.database, false, strArr, callable);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object getAllByTypeSync(String str, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE type = ? ORDER BY sortOrder ASC, categoryName ASC", 1);
        query.bindString(1, str);
        CancellationSignal cancellationSignal = new CancellationSignal();
        CategoryQueryCallable callable = new CategoryQueryCallable(this, query, 1);
        return CoroutinesRoom.Companion.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object getByCategoryId(String str, Continuation continuation) {
        // LIMIT 1 keeps at most one row even if a categoryId appears more than once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE categoryId = ? LIMIT 1", 1);
        query.bindString(1, str);
        CancellationSignal cancellationSignal = new CancellationSignal();
        CategoryQueryCallable callable = new CategoryQueryCallable(this, query, 2);
        return CoroutinesRoom.Companion.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object insert(CategoryEntity categoryEntity, Continuation continuation) {
        TransactionCallable callable = new TransactionCallable(this, categoryEntity, 0);
        return CoroutinesRoom.Companion.execute(this.database, true, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object insertAll(List list, Continuation continuation) {
        CategoryBatchCallable callable = new CategoryBatchCallable(1, this, list);
        return CoroutinesRoom.Companion.execute(this.database, true, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object replaceAllByType(String str, List list, Continuation continuation) {
        // Unlike the other writes, this runs ReplaceCategoriesTask through
        // RoomDatabaseKt.withTransaction rather than CoroutinesRoom.execute.
        ReplaceCategoriesTask callable = new ReplaceCategoriesTask(this, str, list, 0);
        return RoomDatabaseKt.withTransaction(this.database, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object setAdult(String str, boolean z, Continuation continuation) {
        FlagUpdateTask callable = new FlagUpdateTask(this, z, str);
        return CoroutinesRoom.Companion.execute(this.database, true, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object update(CategoryEntity categoryEntity, Continuation continuation) {
        TransactionCallable callable = new TransactionCallable(this, categoryEntity, 2);
        return CoroutinesRoom.Companion.execute(this.database, true, callable, continuation);
    }
}
