/*
 * A client connected to a media browser service (androidx.media's
 * MediaBrowserServiceCompat.ConnectionRecord): the service holding the connections, keyed by the
 * client's binder, and the client's callbacks.
 */
package unnamed;

import android.os.IInterface;

import java.util.HashMap;
import java.util.Map;

public class ClientConnection {
    public ConnectionOwner service;
    public IInterface callbacks;

    /** The media browser service whose connections are kept by client binder. */
    public static class ConnectionOwner {
        public final Map connections = new HashMap();
    }
}
