/*
 * Glide's connectivity monitor for API levels before 24 (its DefaultConnectivityMonitor) as
 * ConnectivityRunnable drives it: the broadcast receiver it registers for connectivity changes,
 * the last known state, and the listener told about changes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;

public abstract class NetworkStateMonitor {
    public Context context;
    public BroadcastReceiver receiver;
    public boolean connected;
    public boolean registered;
    public com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener listener;

    public abstract boolean isConnected();
}
