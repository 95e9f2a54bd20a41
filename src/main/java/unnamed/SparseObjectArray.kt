/*
 * Maps int keys to objects with two parallel arrays sorted by key, and binary search covers the
 * first size entries. Keys above the last one are appended directly; other keys go through
 * insertEntry, which overwrites a match, reuses a LOCK slot or shifts the tail. A LOCK value reads
 * as absent.
 */
package unnamed

class SparseObjectArray : Cloneable {
    @JvmField
    var keys: IntArray
    @JvmField
    var values: Array<Any?>
    @JvmField
    var size = 0

    /**
     * Capacity is the first (2^i - 12)/4 that fits 40 bytes: i=6 gives 52, so both arrays start
     * with 13 slots.
     */
    init {
        var i = 4
        while (true) {
            if (i >= 32) {
                i = 40
                break
            }
            if (40 <= (1 shl i) - 12) {
                i = (1 shl i) - 12
                break
            }
            i++
        }
        val arrayByteSize = i / 4
        keys = IntArray(arrayByteSize)
        values = arrayOfNulls(arrayByteSize)
    }

    /**
     * Both arrays are copied, so puts on the clone never change this instance; the stored values
     * themselves are shared.
     */
    public override fun clone(): SparseObjectArray {
        val clone = super.clone() as SparseObjectArray
        clone.keys = keys.clone()
        clone.values = values.clone()
        return clone
    }

    fun get(key: Int): Any? {
        // A negative search result means the key is not stored.
        val binarySearch = SearchHelpers.binarySearch(size, key, keys)
        return if (binarySearch >= 0) values[binarySearch].takeIf { it !== Sentinels2.LOCK } else null
    }

    fun put(key: Int, value: Any?) {
        if (size == 0 || key > keys[size - 1]) {
            // Growth example: at size 13, n*4 = 56 first fits at i=7 (128 - 12 = 116), giving 29
            // slots; if no i below 32 fits, capacity becomes exactly n.
            if (size >= keys.size) {
                val n = size + 1
                var i = 4
                while (true) {
                    if (i >= 32) {
                        i = n * 4
                        break
                    }
                    if (n * 4 <= (1 shl i) - 12) {
                        i = (1 shl i) - 12
                        break
                    }
                    i++
                }
                val arrayByteSize = i / 4
                keys = keys.copyOf(arrayByteSize)
                values = values.copyOf(arrayByteSize)
            }
            keys[size] = key
            values[size] = value
            size++
            return
        }
        insertEntry(key, value)
    }

    fun insertEntry(key: Int, value: Any?) {
        val binarySearch = SearchHelpers.binarySearch(size, key, keys)
        if (binarySearch >= 0) {
            values[binarySearch] = value
            return
        }
        // Inverting the negative result gives the insertion point, the first index whose key is
        // larger than key.
        val i = binarySearch.inv()
        // A LOCK slot at the insertion point can be reused without shifting or changing size,
        // because key still falls between its neighbours, so order holds.
        if (i < size && values[i] === Sentinels2.LOCK) {
            keys[i] = key
            values[i] = value
            return
        }
        if (size >= keys.size) {
            val n = size + 1
            var j = 4
            while (true) {
                if (j >= 32) {
                    j = n * 4
                    break
                }
                if (n * 4 <= (1 shl j) - 12) {
                    j = (1 shl j) - 12
                    break
                }
                j++
            }
            val arrayByteSize = j / 4
            keys = keys.copyOf(arrayByteSize)
            values = values.copyOf(arrayByteSize)
        }
        // Opens index i by moving entries i until size one place right; skipped when inserting at
        // the end.
        if (size - i != 0) {
            val iArr = keys
            ArrayUtils.copyIntRange(i + 1, i, size, iArr, iArr)
            val objArr = values
            ArrayUtils.copyObjectRange(i + 1, i, size, objArr, objArr)
        }
        keys[i] = key
        values[i] = value
        size++
    }

    override fun toString(): String {
        if (size <= 0) {
            return "{}"
        }
        val sb = StringBuilder(size * 28)
        sb.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                sb.append(", ")
            }
            sb.append(keys[i])
            sb.append('=')
            val obj = values[i]
            // A map that contains itself prints a placeholder instead of recursing forever.
            if (obj !== this) {
                sb.append(obj)
            } else {
                sb.append("(this Map)")
            }
        }
        sb.append('}')
        return sb.toString()
    }
}
