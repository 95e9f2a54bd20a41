/*
 * A Multimap whose get returns a List for each key.
 */
package unnamed;

import java.util.List;

public interface KeyedListMap extends com.google.common.collect.Multimap {
    List get(Object key);
}
