/*
 * Holds a SQL string plus typed argument bindings, and keeps released instances in a shared pool
 * keyed by capacity. acquire takes the smallest pooled instance that fits or makes a new one. The
 * bindX methods record a type code and a value per index, bind replays them onto a statement, and
 * release puts the instance back.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class RoomQuery implements SqlQuery, StatementBinder {
    /**
     * Shared by all threads and guarded by synchronizing on the map itself; each key holds at most
     * one instance.
     */
    public static final TreeMap<Integer, RoomQuery> POOL = new TreeMap<>();
    public volatile String query;
    public int argCount;
    public final int capacity;
    public final int[] types;
    public final long[] longBindings;
    public final double[] doubleBindings;
    public final String[] stringBindings;
    public final byte[][] blobBindings;

    public RoomQuery(int i) {
        this.capacity = i;
        // The arrays get one extra slot so argument indices 1 to capacity can be used directly,
        // matching SQLite's 1-based parameters.
        int i2 = i + 1;
        this.types = new int[i2];
        this.longBindings = new long[i2];
        this.doubleBindings = new double[i2];
        this.stringBindings = new String[i2];
        this.blobBindings = new byte[i2][];
    }

    // Reuses the smallest pooled query that has room for the given number of arguments.
    public static final RoomQuery acquire(int i, String str) {
        RoomQuery value;
        TreeMap<Integer, RoomQuery> treeMap = POOL;
        synchronized (treeMap) {
            // ceilingEntry picks the smallest capacity of at least i: with pooled capacities 2, 5
            // and 8, a request for 3 reuses the 5, and a request for 9 creates a new instance.
            Map.Entry<Integer, RoomQuery> ceilingEntry = treeMap.ceilingEntry(i);
            if (ceilingEntry != null) {
                // Removing the entry first means no two callers hold the same instance.
                treeMap.remove(ceilingEntry.getKey());
                value = ceilingEntry.getValue();
                value.query = str;
                // Earlier type codes and values are not cleared, so every index up to argCount
                // must be bound again before bind.
                value.argCount = i;
                return value;
            }
        }
        RoomQuery roomQuery2 = new RoomQuery(i);
        roomQuery2.query = str;
        roomQuery2.argCount = i;
        return roomQuery2;
    }

    @Override
    public final String getSql() {
        String str = this.query;
        if (str == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return str;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void bind(SQLiteStatementBinder sQLiteStatementBinder) {
        int i = this.argCount;
        // Indices 1 to argCount are replayed by type code: 1 null, 2 long, 3 double, 4 string, 5
        // blob, and any other code binds nothing. With argCount 0 the loop is skipped.
        if (1 <= i) {
            int i2 = 1;
            while (true) {
                int i3 = this.types[i2];
                if (i3 == 1) {
                    sQLiteStatementBinder.bindNull2(i2);
                } else if (i3 == 2) {
                    sQLiteStatementBinder.bindLong2(i2, this.longBindings[i2]);
                } else if (i3 == 3) {
                    sQLiteStatementBinder.bindDouble2(this.doubleBindings[i2], i2);
                } else if (i3 == 4) {
                    String str = this.stringBindings[i2];
                    if (str == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    sQLiteStatementBinder.bindString2(i2, str);
                } else if (i3 == 5) {
                    byte[] bArr = this.blobBindings[i2];
                    if (bArr == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    sQLiteStatementBinder.bindBlob2(i2, bArr);
                }
                if (i2 == i) {
                    break;
                }
                i2++;
            }
        }
    }

    @Override
    public final void bindString2(int i, String str) {
        this.types[i] = 4;
        this.stringBindings[i] = str;
    }

    @Override
    public final void bindDouble2(double d, int i) {
        this.types[i] = 3;
        this.doubleBindings[i] = d;
    }

    @Override
    public final void bindNull2(int i) {
        this.types[i] = 1;
    }

    // Returns this query to the pool, trimming the largest entries when the pool grows too big.
    public final void release() {
        TreeMap<Integer, RoomQuery> treeMap = POOL;
        synchronized (treeMap) {
            // A query with the same capacity as one already pooled replaces it.
            treeMap.put(this.capacity, this);
            // Trimming starts once there are more than 15 entries and drops the largest capacities
            // down to 10: with 16 entries, the 6 largest keys are removed.
            if (treeMap.size() > 15) {
                int size = treeMap.size() - 10;
                Iterator<Integer> it = treeMap.descendingKeySet().iterator();
                while (true) {
                    int i = size - 1;
                    if (size > 0) {
                        it.next();
                        it.remove();
                        size = i;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void bindLong2(int i, long j) {
        this.types[i] = 2;
        this.longBindings[i] = j;
    }
}
