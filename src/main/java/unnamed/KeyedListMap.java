/*
 * A KeyedMap whose get returns a List for each key.
 */
package unnamed;

import java.util.List;

public interface KeyedListMap extends KeyedMap {
    List get(Object key);
}
