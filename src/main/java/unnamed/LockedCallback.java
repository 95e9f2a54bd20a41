/*
 * Restarts tracked requests when connectivity returns, holding the lock object's monitor during
 * the restart. A loss of connectivity is ignored.
 */
package unnamed;

public final class LockedCallback implements ConnectivityListener {
    public final RequestTracker callback;
    public final RequestManager lock;

    public LockedCallback(RequestManager lock, RequestTracker callback) {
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
