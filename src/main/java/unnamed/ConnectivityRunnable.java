/*
 * Carries out one step of a NetworkStateMonitor's work on whichever thread runs it. Type 0 records
 * the current state and registers the connectivity broadcast receiver, and type 1 unregisters it.
 * Any other type re-reads connectivity and posts a ConnectivityNotifier to the main handler only
 * when the state changed. The monitor's registered flag keeps register and unregister paired.
 */
package unnamed;

import android.content.IntentFilter;
import android.util.Log;

public final class ConnectivityRunnable implements Runnable {

    public final NetworkStateMonitor monitor;

    public final int type;

    public ConnectivityRunnable(NetworkStateMonitor monitor, int type) {
        this.type = type;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        NetworkStateMonitor monitor = this.monitor;
        switch (this.type) {
            case 0:
                monitor.connected = monitor.isConnected();
                try {
                    monitor.context.registerReceiver(monitor.receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                    monitor.registered = true;
                    return;
                } catch (SecurityException e) {
                    Log.isLoggable("ConnectivityMonitor", 5);
                    // After a SecurityException the receiver is not registered and is marked so,
                    // and a later type 1 run skips unregisterReceiver.
                    monitor.registered = false;
                    return;
                }
            case 1:
                if (monitor.registered) {
                    monitor.registered = false;
                    monitor.context.unregisterReceiver(monitor.receiver);
                    return;
                }
                return;
            default:
                boolean wasConnected = monitor.connected;
                monitor.connected = monitor.isConnected();
                // A change from true to false posts a notifier; false to false posts nothing.
                if (wasConnected != monitor.connected) {
                    Log.isLoggable("ConnectivityMonitor", 3);
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(new ConnectivityNotifier(1, monitor, monitor.connected));
                    return;
                }
                return;
        }
    }
}
