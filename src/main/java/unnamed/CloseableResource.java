/*
 * Entry of CloseableRegistry: the objects it closes (keyed and unkeyed), its closed flag, and the
 * hook run after they are closed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class CloseableResource {
    public volatile boolean closed;
    public HashMap keyedResources;
    public LinkedHashSet closeableSet;

    public void closeQuietly(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void onClose() {
    }
}
