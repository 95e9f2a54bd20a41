/*
 * The network callback of a ConnectivityHelper (kind 0): a change of the connected state is
 * recorded and the helper's matching action is posted to the main thread.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public ConnectivityCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private void changed(boolean connected) {
        ConnectivityHelper helper = (ConnectivityHelper) owner;
        if (helper.connected == connected) {
            return;
        }
        helper.connected = connected;
        Function0 action = connected ? helper.onBecameOnline : helper.onWentOffline;
        if (action != null) {
            new Handler(Looper.getMainLooper()).post(action::invoke);
        }
    }

    @Override
    public final void onAvailable(Network network) {
        changed(true);
    }

    @Override
    public final void onLost(Network network) {
        changed(false);
    }
}
