/*
 * Restarts tracked requests when connectivity returns, holding the lock object's monitor during
 * the restart. A loss of connectivity is ignored.
 */
package unnamed;

public final class LockedCallback implements com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener {
    public final com.bumptech.glide.manager.RequestTracker callback;
    public final com.bumptech.glide.RequestManager lock;

    public LockedCallback(com.bumptech.glide.RequestManager lock, com.bumptech.glide.manager.RequestTracker callback) {
        this.lock = lock;
        this.callback = callback;
    }

    @Override
    public final void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            synchronized (this.lock) {
                this.callback.restartRequests();
            }
        }
    }
}
