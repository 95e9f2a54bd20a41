/*
 * Wraps one Map whose kind depends on a construction mode, or takes a read-only snapshot copied
 * from another holder.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableMapHolder {
    public final Map map;

    public MutableMapHolder(int i2) {
        switch (i2) {
            // Mode 1 keeps insertion order; mode 2 and every other value, including 0 and
            // negatives, use an unordered HashMap.
            case 1:
                this.map = new LinkedHashMap();
                return;
            case 2:
                this.map = new HashMap();
                return;
            default:
                this.map = new HashMap();
                return;
        }
    }

    public MutableMapHolder(MutableMapHolder mutableMapHolder) {
        // The contents are copied into a new HashMap before being wrapped, so later changes to the
        // source holder do not show here, and writes through this map throw.
        this.map = Collections.unmodifiableMap(new HashMap(mutableMapHolder.map));
    }
}
