/*
 * Data access object for the categories table, built over a ChannelDatabase. Writes wrap the
 * entity, list or arguments in a small callable whose integer picks the operation and run it
 * through CoroutineUtils.execute; one-shot reads bind a RoomQuery and run it with a fresh
 * CancellationSignal through executeQuery; getAllByType instead returns a DataFlow. Every
 * suspending method takes the caller's Continuation and returns whatever the helper returns.
 */
package unnamed;

import android.os.CancellationSignal;

import com.syrenor.neobox.data.database.dao.CategoryDao;

import java.util.List;

public final class CategoryDaoImpl implements CategoryDao {
    public final ChannelDatabase database;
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
    public CategoryDaoImpl(ChannelDatabase channelDatabase) {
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
        return CoroutineUtils.execute(this.database, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object deleteAllByType(String str, Continuation continuation) {
        CategoryBatchCallable callable = new CategoryBatchCallable(0, this, str);
        return CoroutineUtils.execute(this.database, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object getAdultCategories(Continuation continuation) {
        // The leading 0 matches the absence of placeholders; the other reads pass 1 for their
        // single placeholder, bound at index 1.
        RoomQuery query = RoomQuery.acquire(0, "SELECT * FROM categories WHERE isAdult = 1");
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Each read in this DAO passes its own kind, 0 to 3, to CategoryQueryCallable.
        CategoryQueryCallable callable = new CategoryQueryCallable(this, query, 3);
        return CoroutineUtils.executeQuery(this.database, cancellationSignal, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final DataFlow getAllByType(String str) {
        // Rows are ordered by sortOrder and, within equal sortOrder, by categoryName;
        // getAllByTypeSync repeats this query so both paths list a type's categories in the same
        // order.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM categories WHERE type = ? ORDER BY sortOrder ASC, categoryName ASC");
        query.bindString(1, str);
        // The table list passed with the flow names categories as the table it depends on.
        String[] strArr = {"categories"};
        CategoryQueryCallable callable = new CategoryQueryCallable(this, query, 0);
        return CoroutineUtils.createFlow(this.database, strArr, callable);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object getAllByTypeSync(String str, Continuation continuation) {
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM categories WHERE type = ? ORDER BY sortOrder ASC, categoryName ASC");
        query.bindString(1, str);
        CancellationSignal cancellationSignal = new CancellationSignal();
        CategoryQueryCallable callable = new CategoryQueryCallable(this, query, 1);
        return CoroutineUtils.executeQuery(this.database, cancellationSignal, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object getByCategoryId(String str, Continuation continuation) {
        // LIMIT 1 keeps at most one row even if a categoryId appears more than once.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM categories WHERE categoryId = ? LIMIT 1");
        query.bindString(1, str);
        CancellationSignal cancellationSignal = new CancellationSignal();
        CategoryQueryCallable callable = new CategoryQueryCallable(this, query, 2);
        return CoroutineUtils.executeQuery(this.database, cancellationSignal, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object insert(CategoryEntity categoryEntity, Continuation continuation) {
        TransactionCallable callable = new TransactionCallable(this, categoryEntity, 0);
        return CoroutineUtils.execute(this.database, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object insertAll(List list, Continuation continuation) {
        CategoryBatchCallable callable = new CategoryBatchCallable(1, this, list);
        return CoroutineUtils.execute(this.database, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object replaceAllByType(String str, List list, Continuation continuation) {
        // Unlike the other writes, this runs ReplaceCategoriesTask through
        // ViewFinder.withTransaction rather than CoroutineUtils.execute.
        ReplaceCategoriesTask callable = new ReplaceCategoriesTask(this, str, list, 0);
        return ViewFinder.withTransaction(this.database, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object setAdult(String str, boolean z, Continuation continuation) {
        FlagUpdateTask callable = new FlagUpdateTask(this, z, str);
        return CoroutineUtils.execute(this.database, callable, continuation);
    }

    @Override // com.syrenor.neobox.data.database.dao.CategoryDao
    public final Object update(CategoryEntity categoryEntity, Continuation continuation) {
        TransactionCallable callable = new TransactionCallable(this, categoryEntity, 2);
        return CoroutineUtils.execute(this.database, callable, continuation);
    }
}
