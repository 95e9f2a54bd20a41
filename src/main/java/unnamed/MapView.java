/*
 * Collection view over a map's values in one of two modes set by the constructor: kind 0 wraps a
 * ValueMap and kind 1 wraps any Map. Each operation switches on kind, asking the map directly
 * where it can answer and otherwise falling back to the AbstractCollection version, which works
 * through iterator(). clear and the removal fallbacks write straight to the underlying map.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MapView extends AbstractCollection {
    public final int kind;
    public final Map map;

    public MapView(Map map) {
        this.kind = 1;
        // Dereferences map so that a null map fails here rather than on first use. The ValueMap
        // constructor has no such check.
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 0:
                ((ValueMap) map).clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 1:
                // Kind 1 asks the map directly instead of scanning its values, while kind 0 uses
                // the inherited scan through the iterator.
                return map.containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 1:
                return map.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 0:
                ValueMap valueMap = (ValueMap) map;
                Map map2 = valueMap.getMap();
                // When the ValueMap exposes a backing Map, that map's value iterator is used;
                // otherwise a ValueIterator walks the ValueMap itself.
                if (map2 != null) {
                    return map2.values().iterator();
                }
                return new ValueIterator(valueMap, 2);
            default:
                return new IndexedIterator(map.entrySet().iterator(), 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z = false;
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 1:
                try {
                    // The inherited remove goes through the iterator's remove. If that is
                    // unsupported, the fallback removes only the first entry whose value matches:
                    // for {a=1, b=1, c=2}, remove(1) drops one of a or b and returns true.
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    Iterator it = map.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) it.next();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            z = true;
                            break;
                        }
                    }
                    return z;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 1:
                try {
                    // A null collection fails here, before either path runs.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // The fallback gathers every key whose value is in the collection and removes
                    // them through keySet, so all matching entries go. With {a=1, b=1, c=2} and
                    // [1], both a and b are removed.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(hashSet);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 1:
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Gathers keys the same way as removeAll, but keySet keeps only these keys;
                    // with [2], only c survives.
                    HashSet hashSet = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            hashSet.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(hashSet);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        int i = this.kind;
        Map map = this.map;
        switch (i) {
            case 0:
                return ((ValueMap) map).size();
            default:
                return map.size();
        }
    }

    public MapView(ValueMap valueMap) {
        this.kind = 0;
        this.map = valueMap;
    }
}
