/*
 * Tells a connectivity monitor's listener, on the thread that runs it, whether the device is now
 * connected (a runnable R8 merged by kind; kind 1 is the main-thread notification).
 */
package unnamed;

public final class ConnectivityNotifier implements Runnable {
    public final int kind;
    public final NetworkStateMonitor monitor;
    public final boolean connected;

    public ConnectivityNotifier(int kind, NetworkStateMonitor monitor, boolean connected) {
        this.kind = kind;
        this.monitor = monitor;
        this.connected = connected;
    }

    @Override
    public void run() {
        this.monitor.listener.onConnectivityChanged(this.connected);
    }
}
