/*
 * Map view of a multimap that exposes each key with its value collection. Values are handed out as
 * list views bound to the multimap and key, so edits through them reach the multimap. The
 * entry-set and values views are created on first use and cached in transient fields. Size,
 * equality, hashing and text come straight from the shared backing map, while removal and clearing
 * also keep the multimap's totalSize consistent.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {
    /**
     * May be the multimap's whole map or only a part of it; clear checks which one by identity.
     */
    public final transient Map backingMap;
    public final MultimapBase multimap;
    public transient MapEntrySet entrySetView;
    public transient MapView valuesView;

    public MultimapAsMap(MultimapBase multimapBase, Map map) {
        super();
        this.multimap = multimapBase;
        this.backingMap = map;
    }

    public final Set getEntrySet() {
        MapEntrySet mapEntrySet = this.entrySetView;
        if (mapEntrySet == null) {
            mapEntrySet = new MapEntrySet(this);
            this.entrySetView = mapEntrySet;
        }
        return mapEntrySet;
    }

    public final Collection getValues() {
        MapView mapView = this.valuesView;
        if (mapView == null) {
            mapView = new MapView(this);
            this.valuesView = mapView;
        }
        return mapView;
    }

    public final MapEntryPair wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        Collection collection = (Collection) entry.getValue();
        // The multimap is cast to ListMultimapBase and its values to List, so this view relies on
        // a list-backed multimap; another kind would throw ClassCastException.
        ListMultimapBase listMultimapBase = (ListMultimapBase) this.multimap;
        listMultimapBase.getClass();
        List list = (List) collection;
        // Lists that support fast indexed access get the RandomAccess-marked wrapper, so callers
        // keep that optimisation.
        return new MapEntryPair(key, list instanceof RandomAccess ? new RandomAccessKeyedList(listMultimapBase, key, list, null) : new KeyedList(listMultimapBase, key, list, null));
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        MultimapBase multimapBase = this.multimap;
        // When this view covers the multimap's entire map, the multimap clears itself in one step;
        // otherwise each entry is removed through the iterator so that counts stay correct.
        if (this.backingMap == multimapBase.backingMap) {
            multimapBase.clear();
            return;
        }
        EntrySetIterator it = new EntrySetIterator(this);
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Map map = this.backingMap;
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        return getEntrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        return this == obj || this.backingMap.equals(obj);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Map map = this.backingMap;
        map.getClass();
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) value;
        if (collection != null) {
            ListMultimapBase listMultimapBase = (ListMultimapBase) this.multimap;
            listMultimapBase.getClass();
            List list = (List) collection;
            // A fresh wrapper is built on every call; nothing is cached for get.
            return list instanceof RandomAccess ? new RandomAccessKeyedList(listMultimapBase, obj, list, null) : new KeyedList(listMultimapBase, obj, list, null);
        }
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public Set keySet() {
        MultimapBase multimapBase = this.multimap;
        // The key set is cached on the multimap and not on this view, so all views of the multimap
        // share one key set.
        Set keySet = multimapBase.keySetView;
        if (keySet == null) {
            keySet = multimapBase.createKeySet();
            multimapBase.keySetView = keySet;
        }
        return keySet;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.backingMap.remove(obj);
        if (collection == null) {
            return null;
        }
        MultimapBase multimapBase = this.multimap;
        // The caller gets a new collection holding the removed values. The stored collection is
        // emptied afterwards, so any list view still pointing at it sees it as empty.
        Collection createCollection = multimapBase.createCollection();
        createCollection.addAll(collection);
        // totalSize drops by the number of values removed, for example from 10 to 7 when the key
        // held 3 values.
        multimapBase.totalSize -= collection.size();
        collection.clear();
        return createCollection;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.backingMap.size();
    }

    @Override // java.util.AbstractMap
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection values() {
        return getValues();
    }
}
