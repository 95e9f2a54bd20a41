/*
 * Watches the device's connectivity for the home screen: MainActivity reads the first state
 * itself, registers networkCallback (ConnectivityCallback kind 0) and sets the two actions, which
 * run on the main thread when the network comes back or goes away.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;

public final class ConnectivityHelper {
    public final ConnectivityManager connectivityManager;
    public boolean connected;
    public Function0 onBecameOnline;
    public Function0 onWentOffline;
    public ConnectivityCallback networkCallback;

    public ConnectivityHelper(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
