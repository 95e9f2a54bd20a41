/*
 * One class serves three unrelated roles, chosen by the constructor that runs, and the three
 * Object fields are cast to whatever that role needs. Built from a connectivity source and
 * listener, it tracks the default network through register and unregister. Built from a
 * DiskLruCache and an entry, it acts as that entry's editor through getCacheFile and commitEdit.
 * Built from a Glide instance, a module list and a module, get builds the registry. Calling a
 * method of another role fails with a ClassCastException.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.Trace;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class ConnectivityMonitor implements Provider, Unregisterable {
    /**
     * In the network role, true when an active network existed at registration; in the registry
     * role, a reentrancy guard that is set only while get is building.
     */
    public boolean isConnected;
    public final Object glide;
    public final Object managerSupplier;
    public final Object networkCallback;

    public ConnectivityMonitor(ConnectivitySource connectivitySource, ConnectivityListener connectivityListener) {
        this.networkCallback = new ConnectivityCallback(1, this);
        this.managerSupplier = connectivitySource;
        this.glide = connectivityListener;
    }

    @Override
    public final boolean register() {
        // The current state is read before the callback is registered, so later changes arrive
        // through the callback.
        this.isConnected = ((ConnectivityManager) ((Provider) this.managerSupplier).get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) ((Provider) this.managerSupplier).get()).registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.networkCallback);
            return true;
        } catch (RuntimeException unused) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                return false;
            }
            return false;
        }
    }

    @Override
    public final void unregister() {
        ((ConnectivityManager) ((Provider) this.managerSupplier).get()).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) this.networkCallback);
    }

    public final void commitEdit() throws IOException {
        DiskLruCache.completeEdit((DiskLruCache) this.networkCallback, this, false);
    }

    public final File getCacheFile() {
        File file;
        Object obj = this.networkCallback;
        Object obj2 = this.glide;
        synchronized (((DiskLruCache) obj)) {
            // Only the entry's current editor may get a file; any other caller gets an
            // IllegalStateException.
            if (((DiskLruEntry) obj2).currentEditor == this) {
                // For an entry that is not yet readable, index 0 of the written flags is marked;
                // the constructor allocates that array only in this case.
                if (!((DiskLruEntry) obj2).readable) {
                    ((boolean[]) this.managerSupplier)[0] = true;
                }
                file = ((DiskLruEntry) obj2).dirtyFiles[0];
                ((DiskLruCache) this.networkCallback).directory.mkdirs();
            } else {
                throw new IllegalStateException();
            }
        }
        return file;
    }

    @Override
    public final Object get() {
        // A nested call made while the registry is being built finds the flag set and throws; the
        // finally block clears it even if building fails, so a later call can try again.
        if (!this.isConnected) {
            Trace.beginSection("Glide registry");
            this.isConnected = true;
            try {
                return AppUtils.buildRegistry((com.bumptech.glide.a) this.glide, (List) this.managerSupplier, (ConfigurableModule) this.networkCallback);
            } finally {
                this.isConnected = false;
                Trace.endSection();
            }
        } else {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
    }

    public ConnectivityMonitor(DiskLruCache diskLruCache, DiskLruEntry diskLruEntry) {
        this.networkCallback = diskLruCache;
        this.glide = diskLruEntry;
        // One flag per cache value, and none when the entry is already readable.
        this.managerSupplier = diskLruEntry.readable ? null : new boolean[diskLruCache.valueCount];
    }

    public ConnectivityMonitor(com.bumptech.glide.a glide, List list, ConfigurableModule configurableModule) {
        this.glide = glide;
        this.managerSupplier = list;
        this.networkCallback = configurableModule;
    }
}
