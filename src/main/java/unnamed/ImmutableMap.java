/*
 * Read-only Map base whose shown concrete form, CompactImmutableMap, keeps entryCount entries in
 * one array of alternating keys and values. The entry, key and value views are built on first
 * request over that same array and cached in transient fields, so they are not serialized, and
 * writeReplace substitutes a SerializedForm. Mutators throw UnsupportedOperationException, the
 * Java 8 default methods are routed to the desugared Map$_CC helpers, and equality, hashing and
 * text come from DeviceInfo2 helpers.
 */
package unnamed;

import j$.util.Map$_CC;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class ImmutableMap implements Map, Serializable, j$.util.Map {
    public transient EntrySetView entrySetCache;
    public transient KeySetView keySetCache;
    public transient AlternatingElementList valuesCache;

    public static MapBuilder builder() {
        // Starts a builder with an expected size of 4.
        return new MapBuilder(4);
    }

    public static ImmutableMap copyOf(Map map) {
        // A non-sorted ImmutableMap is returned unchanged; a sorted one is always rebuilt.
        if ((map instanceof ImmutableMap) && !(map instanceof SortedMap)) {
            ImmutableMap immutableMap = (ImmutableMap) map;
            immutableMap.getClass();
            return immutableMap;
        }
        Set entrySet = map.entrySet();
        int i = 4;
        boolean isCollection = entrySet instanceof Collection;
        if (isCollection) {
            i = entrySet.size();
        }
        MapBuilder builder = new MapBuilder(i);
        if (isCollection) {
            // Two array slots per entry: a 10-entry map needs 20 slots, and if the builder's array
            // is shorter it is grown once to ViewFinder.expandedCapacity(length, 20) before the
            // puts.
            int size = entrySet.size() * 2;
            Object[] array = (Object[]) builder.alternatingKeysAndValues;
            if (size > array.length) {
                builder.alternatingKeysAndValues = Arrays.copyOf(array, ViewFinder.expandedCapacity(array.length, size));
            }
        }
        Iterator it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Entries go in in the source map's iteration order, and build() produces the result.
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @Override // java.util.Map, j$.util.Map
    public final UnmodifiableSet entrySet() {
        EntrySetView entries = this.entrySetCache;
        // The cache is filled on the first call and the same view is returned afterwards.
        if (entries == null) {
            CompactImmutableMap compactImmutableMap = (CompactImmutableMap) this;
            int i = compactImmutableMap.entryCount;
            Object[] array = compactImmutableMap.alternatingKeysAndValues;
            EntrySetView created = new EntrySetView(compactImmutableMap, array, i);
            this.entrySetCache = created;
            return created;
        }
        return entries;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // j$.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$compute(this, obj, biFunction);
    }

    @Override // j$.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, obj, function);
    }

    @Override // j$.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        return Map$_CC.$default$computeIfPresent(this, obj, biFunction);
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // Presence is judged by get returning non-null, so a key whose lookup yields null reads as
        // absent.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override // java.util.Map, j$.util.Map
    public final UnmodifiableSet keySet() {
        KeySetView keys = this.keySetCache;
        if (keys != null) {
            return keys;
        }
        CompactImmutableMap compactImmutableMap = (CompactImmutableMap) this;
        Object[] array = compactImmutableMap.alternatingKeysAndValues;
        int i = compactImmutableMap.entryCount;
        // The key list is built with 0 over the interleaved array, the value list in values() with
        // 1.
        AlternatingElementList keyList = new AlternatingElementList(0, i, array);
        KeySetView created = new KeySetView(compactImmutableMap, keyList);
        this.keySetCache = created;
        return created;
    }

    @Override // java.util.Map, j$.util.Map
    public final NestedMapEntry values() {
        AlternatingElementList valueList = this.valuesCache;
        if (valueList == null) {
            CompactImmutableMap compactImmutableMap = (CompactImmutableMap) this;
            Object[] array = compactImmutableMap.alternatingKeysAndValues;
            int i = compactImmutableMap.entryCount;
            AlternatingElementList created = new AlternatingElementList(1, i, array);
            this.valuesCache = created;
            return created;
        }
        return valueList;
    }

    @Override // java.util.Map, j$.util.Map
    public final boolean equals(Object obj) {
        return DeviceInfo2.mapEquals(this, obj);
    }

    @Override // j$.util.Map
    public final void forEach(BiConsumer biConsumer) {
        Map$_CC.$default$forEach(this, biConsumer);
    }

    @Override // java.util.Map, j$.util.Map
    public abstract Object get(Object obj);

    @Override // j$.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // Same null test as containsKey: the default is returned whenever get yields null.
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map, j$.util.Map
    public final int hashCode() {
        // The hash is derived from the entry set rather than from the backing array.
        return DeviceInfo2.setHashCode(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        // Only the compact form's count is read, so no view is built.
        return ((CompactImmutableMap) this).entryCount == 0;
    }

    @Override // j$.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        return Map$_CC.$default$merge(this, obj, obj2, biFunction);
    }

    @Override // java.util.Map, j$.util.Map
    public final Object put(Object obj, Object obj2) {
        // put, putAll, remove and clear always throw, whatever the arguments.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map, j$.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // j$.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        return Map$_CC.$default$putIfAbsent(this, obj, obj2);
    }

    @Override // java.util.Map, j$.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        return Map$_CC.$default$remove(this, obj, obj2);
    }

    @Override // java.util.Map, j$.util.Map
    public final Object replace(Object obj, Object obj2) {
        return Map$_CC.$default$replace(this, obj, obj2);
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        return Map$_CC.$default$replace(this, obj, obj2, obj3);
    }

    @Override // j$.util.Map
    public final void replaceAll(BiFunction biFunction) {
        Map$_CC.$default$replaceAll(this, biFunction);
    }

    @Override // java.util.Map, j$.util.Map
    public final String toString() {
        return DeviceInfo2.mapToString(this);
    }

    public Object writeReplace() {
        // Serialization writes a SerializedForm built from this map in place of its fields.
        return new SerializedForm(this);
    }
}
