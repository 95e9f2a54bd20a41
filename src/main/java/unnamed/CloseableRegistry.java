/*
 * Keeps keyed CloseableResource entries in insertion order and tears all of them down at once. For
 * each entry, closeAll marks it closed, quietly closes its keyed and unkeyed closeables under each
 * collection's own lock, runs its onClose hook, and finally empties the map.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
	public final LinkedHashMap<Object, CloseableResource> closeables = new LinkedHashMap();

	public final void closeAll() {
		Iterator iterator = this.closeables.values().iterator();
		while (iterator.hasNext()) {
			final CloseableResource closeableResource = (CloseableResource)iterator.next();
			final boolean bool = true;
			// The closed flag is set first, before any of the entry's closeables are touched.
			closeableResource.closed = bool;
			final HashMap keyedResources = closeableResource.keyedResources;
			if (keyedResources != null) {
				final HashMap hashMap = keyedResources;
				synchronized (keyedResources) {
					final Iterator iterator2 = hashMap.values().iterator();
					while (iterator2.hasNext()) {
						closeableResource.closeQuietly(iterator2.next());
					}
				}
			}
			final LinkedHashSet closeableSet = closeableResource.closeableSet;
			if (closeableSet != null) {
				synchronized (closeableSet) {
					final Iterator iterator3 = closeableSet.iterator();
					while (iterator3.hasNext()) {
						closeableResource.closeQuietly((Closeable) iterator3.next());
					}
				}
			}
			closeableResource.onClose();
		}
		// The map is cleared only after every entry has been closed; a throw from onClose leaves
		// the map uncleared.
		this.closeables.clear();
	}
}
