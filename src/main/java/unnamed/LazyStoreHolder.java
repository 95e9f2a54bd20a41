/*
 * Holds the context, file name and configuration for a DatabaseHelper that a SynchronizedLazy
 * builds on first use. Opening a session creates the helper, while closing never does.
 */
package unnamed;

import android.content.Context;

public final class LazyStoreHolder implements SessionHolder {
    public boolean closed;
    public final Context context;
    public final String fileName;
    public final SynchronizedLazy lazyStore;
    public final StoreConfiguration config;

    public LazyStoreHolder(Context context, String str, StoreConfiguration storeConfiguration) {
        this.context = context;
        this.fileName = str;
        this.config = storeConfiguration;
        // The initializer is given this holder, so it can reach context, fileName and config when
        // the value is first requested.
        this.lazyStore = new SynchronizedLazy(new StoreInitializer(5, this));
    }

    /**
     * Each call goes through the lazy value, so the first call builds the helper and later calls
     * reuse it.
     */
    public final DatabaseConnection openSession() {
        return ((DatabaseHelper) this.lazyStore.getValue()).a(true);
    }

    @Override
    public final void close() {
        // Only close the helper if it was ever created
        if (this.lazyStore.currentValue != CacheSyncHelper.UNINITIALIZED) {
            ((DatabaseHelper) this.lazyStore.getValue()).close();
        }
    }
}
