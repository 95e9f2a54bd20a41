/*
 * Carries one of two client requests for a MediaBrowserServiceCompat, chosen by mode. Mode 0
 * removes subscriptions for itemKey, and any other mode loads an item. Both first look up the
 * client's connection in mConnections by its binder and do nothing when none is found.
 * serviceRef.wrapped must hold the service.
 */
package unnamed;

import android.os.IBinder;
import android.support.v4.os.ResultReceiver;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BrowserServiceTask implements Runnable {
    public final int mode;
    public final AdapterUpdateCallback serviceRef;
    public final AdapterUpdateCallback binderRef;
    public final String itemKey;
    public final Object payload;

    public BrowserServiceTask(AdapterUpdateCallback adapterUpdateCallback, AdapterUpdateCallback adapterUpdateCallback2, String str, Object obj, int i) {
        this.mode = i;
        this.serviceRef = adapterUpdateCallback;
        this.binderRef = adapterUpdateCallback2;
        this.itemKey = str;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.mode;
        String key = this.itemKey;
        Object obj = this.payload;
        AdapterUpdateCallback serviceOwner = this.serviceRef;
        AdapterUpdateCallback client = this.binderRef;
        switch (i) {
            case 0:
                IBinder binder = client.asBinder();
                ClientConnection connection = (ClientConnection) ((MediaBrowserServiceCompat) serviceOwner.wrapped).mConnections.get(binder);
                if (connection != null) {
                    MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) serviceOwner.wrapped;
                    IBinder token = (IBinder) obj;
                    service.getClass();
                    HashMap subscriptions = connection.subscriptions;
                    // A null token drops every subscription under the key. A non-null token
                    // removes only the pairs whose first element is that exact object. The key is
                    // removed once its list empties. For example, with list [A, B], token A leaves
                    // [B] and keeps the key; token B then empties the list and the key is removed.
                    if (token != null) {
                        List list = (List) subscriptions.get(key);
                        // A non-null token with no list under the key changes nothing.
                        if (list == null) {
                            return;
                        }
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (token == ((Pair3) iterator.next()).first) {
                                iterator.remove();
                            }
                        }
                        if (list.size() != 0) {
                            return;
                        }
                    }
                    subscriptions.remove(key);
                    return;
                }
                return;
            default:
                if (((MediaBrowserServiceCompat) serviceOwner.wrapped).mConnections.get(client.asBinder()) != null) {
                    MediaBrowserServiceCompat service = (MediaBrowserServiceCompat) serviceOwner.wrapped;
                    ResultReceiver receiver = (ResultReceiver) obj;
                    service.getClass();
                    LoadItemResult result = new LoadItemResult(key, receiver, 0);
                    // unfreeze is set before dispatch, so the load runs with that value already in
                    // place.
                    result.unfreeze = 2;
                    result.dispatch();
                    // After dispatch the result must be detached, meaning detach() or sendResult()
                    // was called during the load. Otherwise an IllegalStateException naming the id
                    // is thrown.
                    if (result.isDetached()) {
                        return;
                    }
                    throw new IllegalStateException(HashCombiner.concat("onLoadItem must call detach() or sendResult() before returning for id=", key));
                }
                return;
        }
    }
}
