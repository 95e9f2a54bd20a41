/*
 * Presents the entries of a MultimapAsMap as a Set, reading and removing through that map and its
 * owner rather than holding entries of its own. Lookups and sizes go to the inner backingMap.
 * Single removals edit the owner's h map and its i field directly. Bulk operations try the
 * superclass first and, when it throws UnsupportedOperationException, fall back to single removals
 * or to the key set.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSetBase {
    public final MultimapAsMap backingMap;

    public MapEntrySet(MultimapAsMap asMap) {
        super(0);
        backingMap = asMap;
    }

    public final void clearEntries() {
        backingMap.clear();
    }

    @Override
    public final void clear() {
        clearEntries();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection entries = backingMap.backingMap.entrySet();
        boolean found = false;
        try {
            found = entries.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            // Unsupported element types are simply not contained.
        }
        return found;
    }

    public final int entryCount() {
        return backingMap.backingMap.size();
    }

    @Override
    public final int size() {
        return entryCount();
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new EntrySetIterator(backingMap);
    }

    @Override
    public final boolean remove(Object obj) {
        // Removal happens only for an entry this view contains. Once it does, true is returned
        // even if h held no collection for that key.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        o0 abstractMultimap = backingMap.owner;
        Object removed = null;
        try {
            removed = abstractMultimap.h.remove(entry.getKey());
        } catch (ClassCastException | NullPointerException e) {
            // Unsupported key types have nothing to remove.
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            // The key's whole collection is cleared and its size subtracted from i. For example,
            // removing the entry for a key with 4 values lowers i by 4.
            int size = collection.size();
            collection.clear();
            abstractMultimap.i = abstractMultimap.i - size;
        }
        return true;
    }

    public final boolean removeAllEntries(Collection collection) {
        boolean result;
        try {
            return super.removeAll(collection);
        } catch (UnsupportedOperationException e) {
            boolean changed = false;
            // In the fallback, each element is removed on its own, and the result is true if at
            // least one removal changed the set.
            for (Object element : collection) {
                changed |= remove(element);
            }
            result = changed;
        }
        return result;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return removeAllEntries(collection);
    }

    public final boolean retainAllEntries(Collection collection) {
        boolean result;
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException e) {
            // Size the key set so it holds every entry without rehashing.
            int capacity = collection.size();
            // For example, 2 gives 3, and 10 gives 10 / 0.75 + 1 = 14.33, truncated to 14. Sizes
            // of 2^30 and above take the largest int.
            if (capacity < 3) {
                CollectionUtils2.checkNonnegative(capacity, "expectedSize");
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) (capacity / 0.75F + 1.0F);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(capacity);
            for (Object next : collection) {
                // Only entries this view contains keep their key. The map then keeps exactly those
                // keys, dropping every other key together with all its values.
                if (contains(next) && next instanceof Map.Entry) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            result = backingMap.keySet().retainAll(hashSet);
        }
        return result;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return retainAllEntries(collection);
    }
}
