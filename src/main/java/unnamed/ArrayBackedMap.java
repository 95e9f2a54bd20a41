/*
 * Map interface over ArrayMapBase's array storage. Lookup, removal and count come from the base
 * class. compute, merge, forEach and replaceAll use the desugared default implementations, which
 * work through get, put and remove. The entry, key and value views are created on first request
 * and cached, so repeated calls return the same live objects. The bulk key helpers report a change
 * by comparing count before and after.
 */
package unnamed;

import j$.util.Map$_CC;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public class ArrayBackedMap extends ArrayMapBase implements Map, j$.util.Map {
  public EntrySetView entrySetView;
  public KeySetView keySetView;
  public ValuesView valuesView;

  public ArrayBackedMap() {}

  public ArrayBackedMap(int capacity) {
    super(capacity);
  }

  public ArrayBackedMap(ArrayBackedMap source) {
    // Copy constructor: a null source gives an empty map.
    super(0);
    if (source != null) {
      putAllFrom(source);
    }
  }

  @Override
  public final Object compute(Object key, BiFunction function) {
    return Map$_CC.$default$compute(this, key, function);
  }

  @Override
  public final Object computeIfAbsent(Object key, Function function) {
    return Map$_CC.$default$computeIfAbsent(this, key, function);
  }

  @Override
  public final Object computeIfPresent(Object key, BiFunction function) {
    return Map$_CC.$default$computeIfPresent(this, key, function);
  }

  @Override
  public final boolean containsKey(Object key) {
    return super.containsKey(key);
  }

  @Override
  public final boolean containsValue(Object value) {
    return super.containsValue(value);
  }

  @Override
  public final Set entrySet() {
    EntrySetView entrySetView = this.entrySetView;
    if (entrySetView == null) {
      entrySetView = new EntrySetView(this, 2);
      this.entrySetView = entrySetView;
    }
    return entrySetView;
  }

  @Override
  public final void forEach(BiConsumer consumer) {
    Map$_CC.$default$forEach(this, consumer);
  }

  @Override
  public final Object get(Object key) {
    return super.get(key);
  }

  /**
   * Returns true for an empty collection and stops at the first missing key.
   */
  public final boolean containsAllKeys(Collection<?> keys) {
    Iterator<?> iterator = keys.iterator();
    while (iterator.hasNext()) {
      if (!super.containsKey(iterator.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final Set keySet() {
    KeySetView keySetView = this.keySetView;
    if (keySetView == null) {
      keySetView = new KeySetView(this);
      this.keySetView = keySetView;
    }
    return keySetView;
  }

  public final boolean removeAllKeys(Collection<?> keys) {
    // Each key is removed once, whether present or not. For example, count 5 and keys {a, z} with
    // only a present leaves count 4, so the method returns true.
    int before = this.count;
    Iterator<?> iterator = keys.iterator();
    while (iterator.hasNext()) {
      super.remove(iterator.next());
    }
    return before != this.count;
  }

  public final boolean retainAllKeys(Collection<?> keys) {
    int before = this.count;
    // Walks from the last index down, so removing an entry never shifts an index that has not been
    // visited yet.
    for (int index = before - 1; index >= 0; index--) {
      if (!keys.contains(keyAt(index))) {
        removeAt(index);
      }
    }
    return before != this.count;
  }

  @Override
  public final Object merge(Object key, Object value, BiFunction function) {
    return Map$_CC.$default$merge(this, key, value, function);
  }

  @Override
  public final void putAll(Map map) {
    int current = this.count;
    // Reserves room once for the case where no keys overlap. put overwrites keys that already
    // exist, so the final count can be below the reserved size.
    ensureCapacity(map.size() + current);
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      put(entry.getKey(), entry.getValue());
    }
  }

  @Override
  public final Object remove(Object key) {
    return super.remove(key);
  }

  @Override
  public final void replaceAll(BiFunction function) {
    Map$_CC.$default$replaceAll(this, function);
  }

  @Override
  public final Collection values() {
    ValuesView valuesView = this.valuesView;
    if (valuesView == null) {
      valuesView = new ValuesView(this);
      this.valuesView = valuesView;
    }
    return valuesView;
  }
}
