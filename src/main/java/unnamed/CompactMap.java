/*
 * Collection's small array map (SimpleArrayMap) as FragmentClassLoader sees it: its class cache,
 * one map per ClassLoader, each from class name to Class.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public final class CompactMap extends SimpleArrayMap {
}
