/*
 * Runnable that unregisters one client connection from its owning service when run.
 */
package unnamed;

public final class SessionRemovalTask implements Runnable {
    public final ClientConnection connection;

    public SessionRemovalTask(ClientConnection clientConnection) {
        this.connection = clientConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ClientConnection clientConnection = this.connection;
        // The connections map is keyed by the callbacks' binder, so the entry is found through the
        // same binder used at registration.
        clientConnection.service.connections.remove(clientConnection.callbacks.asBinder());
    }
}
