/*
 * Multimap base that stores each key's values in a List made by createCollection, counts stored
 * values in totalSize, and returns wrapped list views from get.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public abstract class AbstractListMultimap extends AbstractMultimap implements ListMultimap {
    private static final long serialVersionUID = 6588350623831699109L;

    public AbstractListMultimap(Map map) {
        // Only an empty backing map is accepted, so every stored value arrives through put, the
        // one place here that increments totalSize.
        if (!map.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = map;
    }

    @Override
    public final Map asMap() {
        // Created by createAsMap on the first call and cached, so later calls return the same
        // instance.
        Map map = this.asMap;
        if (map == null) {
            map = createAsMap();
            this.asMap = map;
        }
        return map;
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public final boolean put(Object key, Object value) {
        Collection collection;
        Collection existing = (Collection) this.map.get(key);
        // A new key's collection is stored only after its first add succeeds. A fresh collection
        // that refuses that add throws AssertionError. For an existing key, put returns add's
        // result, and totalSize grows only on true.
        if (existing == null) {
            collection = createCollection();
            if (collection.add(value)) {
                this.totalSize++;
                this.map.put(key, collection);
            } else {
                throw new AssertionError("New Collection violated the Collection spec");
            }
        } else if (existing.add(value)) {
            this.totalSize++;
            return true;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final List get(Object obj) {
        List list = (List) this.map.get(obj);
        // A missing key gets a new empty list that is not placed in the map here; the wrapper
        // receives this multimap and the key alongside it.
        if (list == null) {
            list = (List) createCollection();
        }
        // RandomAccess lists get the RandomAccessWrappedList wrapper so the returned view keeps
        // that marker.
        if (list instanceof RandomAccess) {
            RandomAccessWrappedList randomAccessWrappedList = new RandomAccessWrappedList(this, obj, list, null);
            return randomAccessWrappedList;
        }
        WrappedList wrappedList = new WrappedList(this, obj, list, null);
        return wrappedList;
    }
}
