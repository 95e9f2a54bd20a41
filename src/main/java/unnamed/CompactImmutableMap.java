/*
 * Immutable map that stores keys and values alternately in one array and finds keys through an
 * open-addressing hash table of indices into that array. createTable builds the map: it rejects
 * null keys and values, picks a byte, short or int table by table size, and places each key by
 * linear probing. Duplicate keys are folded so the last value wins; they either throw, or are
 * recorded in a supplied BuilderHolder and the array is trimmed. get repeats the same probe
 * sequence, so the two must hash and mask in the same way.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class CompactImmutableMap extends BaseImmutableMap {
    /**
     * Shared empty map; its null table and zero count make get return null for every key.
     */
    public static final CompactImmutableMap EMPTY = new CompactImmutableMap(0, null, new Object[0]);
    private static final long serialVersionUID = 0L;
    /**
     * A key at even index i has its value at i ^ 1, which is i + 1 for even i.
     */
    public final transient Object[] alternatingKeysAndValues;
    public final transient int entryCount;
    /**
     * Null for empty and single-entry maps; otherwise a byte[], short[] or int[] whose buckets
     * hold the array indices of keys, with all bits set meaning the bucket is empty.
     */
    public final transient Object keyTable;

    public CompactImmutableMap(int entryCount, Object keyTable, Object[] alternatingKeysAndValues) {
        this.keyTable = keyTable;
        this.alternatingKeysAndValues = alternatingKeysAndValues;
        this.entryCount = entryCount;
    }

    /**
     * size is the number of pairs to read from keysAndValues. The array may be rewritten in place,
     * so callers must not rely on its contents afterwards.
     */
    public static CompactImmutableMap createTable(int size, Object[] keysAndValues, BuilderHolder builderHolder) {
        Object[] resultArray = keysAndValues;
        if (size == 0) {
            return EMPTY;
        }
        Object table = null;
        // A single pair needs no hash table, because get compares its one key directly.
        if (size == 1) {
            Objects.requireNonNull(keysAndValues[0]);
            Objects.requireNonNull(keysAndValues[1]);
            return new CompactImmutableMap(1, null, keysAndValues);
        }
        // size is checked against keysAndValues.length >> 1, the number of whole pairs the array
        // holds.
        CoroutineUtils.checkPositionIndex(size, keysAndValues.length >> 1);
        int tableSize = TableSizes.chooseTableSize(size);
        if (size == 1) {
            Objects.requireNonNull(keysAndValues[0]);
            Objects.requireNonNull(keysAndValues[1]);
        } else {
            // Buckets are chosen as hash & (tableSize - 1). With tableSize 8 the mask is 7, so a
            // smeared hash of 13 lands in bucket 5.
            int mask = tableSize - 1;
            KeyConflict keyConflict = null;
            // Small tables store indices in bytes and larger ones in shorts or ints; the three
            // loops differ only in element width and empty marker.
            if (tableSize <= 128) {
                byte[] byteTable = new byte[tableSize];
                // Filling with -1 makes every bucket read back as 255 after & 0xff, which is the
                // empty marker checked below.
                Arrays.fill(byteTable, (byte) -1);
                int entry = 0;
                int kept = 0;
                while (entry < size) {
                    // entry walks the input pairs while kept counts distinct keys. outIndex is
                    // where the next distinct key is written, so duplicates leave no gaps.
                    int keyIndex = entry * 2;
                    int outIndex = kept * 2;
                    Object key = keysAndValues[keyIndex];
                    Objects.requireNonNull(key);
                    Object value = keysAndValues[keyIndex ^ 1];
                    Objects.requireNonNull(value);
                    int bucket = CollectionUtils2.smearHash(key.hashCode());
                    while (true) {
                        // Masking at the top of each probe wraps bucket++ back to 0 after the last
                        // bucket.
                        bucket &= mask;
                        int previous = byteTable[bucket] & 0xff;
                        if (previous == 255) {
                            byteTable[bucket] = (byte) outIndex;
                            // After a duplicate, later pairs are moved down to close the gap.
                            // While there are no duplicates, kept equals entry and nothing moves.
                            if (kept < entry) {
                                keysAndValues[outIndex] = key;
                                keysAndValues[outIndex ^ 1] = value;
                            }
                            kept++;
                        } else {
                            // A filled bucket that holds a different key sends probing on to the
                            // next bucket.
                            if (!key.equals(keysAndValues[previous])) {
                                bucket++;
                                continue;
                            }
                            // When the same key appears again, its earlier value is overwritten,
                            // the latest conflict is remembered, and kept does not grow.
                            int valueIndex = previous ^ 1;
                            Object oldValue = keysAndValues[valueIndex];
                            Objects.requireNonNull(oldValue);
                            keyConflict = new KeyConflict(key, value, oldValue);
                            keysAndValues[valueIndex] = value;
                        }
                        entry++;
                        break;
                    }
                }
                table = byteTable;
                // kept below size means duplicates were found, so the table is bundled with the
                // kept count and the conflict for the code after the branches.
                if (kept != size) {
                    table = new Object[]{byteTable, kept, keyConflict};
                }
            } else if (tableSize <= 32768) {
                short[] shortTable = new short[tableSize];
                Arrays.fill(shortTable, (short) -1);
                int entry = 0;
                int kept = 0;
                while (entry < size) {
                    int keyIndex = entry * 2;
                    int outIndex = kept * 2;
                    Object key = keysAndValues[keyIndex];
                    Objects.requireNonNull(key);
                    Object value = keysAndValues[keyIndex ^ 1];
                    Objects.requireNonNull(value);
                    int bucket = CollectionUtils2.smearHash(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int previous = shortTable[bucket] & 0xffff;
                        if (previous == 65535) {
                            shortTable[bucket] = (short) outIndex;
                            if (kept < entry) {
                                keysAndValues[outIndex] = key;
                                keysAndValues[outIndex ^ 1] = value;
                            }
                            kept++;
                        } else {
                            if (!key.equals(keysAndValues[previous])) {
                                bucket++;
                                continue;
                            }
                            int valueIndex = previous ^ 1;
                            Object oldValue = keysAndValues[valueIndex];
                            Objects.requireNonNull(oldValue);
                            keyConflict = new KeyConflict(key, value, oldValue);
                            keysAndValues[valueIndex] = value;
                        }
                        entry++;
                        break;
                    }
                }
                table = shortTable;
                if (kept != size) {
                    table = new Object[]{shortTable, kept, keyConflict};
                }
            } else {
                int[] intTable = new int[tableSize];
                Arrays.fill(intTable, -1);
                int entry = 0;
                int kept = 0;
                while (entry < size) {
                    int keyIndex = entry * 2;
                    int outIndex = kept * 2;
                    Object key = keysAndValues[keyIndex];
                    Objects.requireNonNull(key);
                    Object value = keysAndValues[keyIndex ^ 1];
                    Objects.requireNonNull(value);
                    int bucket = CollectionUtils2.smearHash(key.hashCode());
                    while (true) {
                        bucket &= mask;
                        int previous = intTable[bucket];
                        if (previous == -1) {
                            intTable[bucket] = outIndex;
                            if (kept < entry) {
                                keysAndValues[outIndex] = key;
                                keysAndValues[outIndex ^ 1] = value;
                            }
                            kept++;
                        } else {
                            if (!key.equals(keysAndValues[previous])) {
                                bucket++;
                                continue;
                            }
                            int valueIndex = previous ^ 1;
                            Object oldValue = keysAndValues[valueIndex];
                            Objects.requireNonNull(oldValue);
                            keyConflict = new KeyConflict(key, value, oldValue);
                            keysAndValues[valueIndex] = value;
                        }
                        entry++;
                        break;
                    }
                }
                table = intTable;
                if (kept != size) {
                    table = new Object[]{intTable, kept, keyConflict};
                }
            }
        }
        // Duplicate keys were found: the table comes with the kept count and the conflict
        if (table instanceof Object[]) {
            // Example: keys A, B, A give kept 2. A's value slot holds the second A value, size
            // becomes 2, and the array is cut to 4 slots.
            Object[] tableAndCount = (Object[]) table;
            KeyConflict keyConflict = (KeyConflict) tableAndCount[2];
            // With no holder to report to, a duplicate key is an error.
            if (builderHolder == null) {
                throw keyConflict.asException();
            }
            builderHolder.conflict = keyConflict;
            table = tableAndCount[0];
            size = (Integer) tableAndCount[1];
            resultArray = Arrays.copyOf(keysAndValues, size * 2);
        }
        return new CompactImmutableMap(size, table, resultArray);
    }

    /**
     * Returns the value for key, or null for a null key, a missing key or an empty map.
     */
    @Override
    public final Object get(Object key) {
        Object value = null;
        if (key != null) {
            Object[] keysAndValues = this.alternatingKeysAndValues;
            // Single-entry maps are recognised by their count, since their table is null.
            if (this.entryCount == 1) {
                Object onlyKey = keysAndValues[0];
                Objects.requireNonNull(onlyKey);
                if (onlyKey.equals(key)) {
                    value = keysAndValues[1];
                    Objects.requireNonNull(value);
                }
            } else {
                Object table = this.keyTable;
                if (table != null) {
                    if (table instanceof byte[]) {
                        byte[] byteTable = (byte[]) table;
                        int mask = byteTable.length - 1;
                        int bucket = CollectionUtils2.smearHash(key.hashCode());
                        while (true) {
                            bucket &= mask;
                            // Probing follows the same bucket sequence as createTable, so the
                            // first empty bucket proves the key is absent.
                            int index = byteTable[bucket] & 0xff;
                            if (index == 255) {
                                break;
                            }
                            if (key.equals(keysAndValues[index])) {
                                value = keysAndValues[index ^ 1];
                                break;
                            }
                            bucket++;
                        }
                    } else if (table instanceof short[]) {
                        short[] shortTable = (short[]) table;
                        int mask = shortTable.length - 1;
                        int bucket = CollectionUtils2.smearHash(key.hashCode());
                        while (true) {
                            bucket &= mask;
                            int index = shortTable[bucket] & 0xffff;
                            if (index == 65535) {
                                break;
                            }
                            if (key.equals(keysAndValues[index])) {
                                value = keysAndValues[index ^ 1];
                                break;
                            }
                            bucket++;
                        }
                    } else {
                        int[] intTable = (int[]) table;
                        int mask = intTable.length - 1;
                        int bucket = CollectionUtils2.smearHash(key.hashCode());
                        while (true) {
                            bucket &= mask;
                            int index = intTable[bucket];
                            if (index == -1) {
                                break;
                            }
                            if (key.equals(keysAndValues[index])) {
                                value = keysAndValues[index ^ 1];
                                break;
                            }
                            bucket++;
                        }
                    }
                }
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
