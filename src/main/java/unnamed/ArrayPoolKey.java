/*
 * Mutable key that matches pooled arrays by size and array class. release hands the instance back
 * to its ArrayKeyPool for reuse.
 */
package unnamed;

public final class ArrayPoolKey implements PoolableKey {
    public int size;
    public Class arrayClass;
    public final ArrayKeyPool pool;

    public ArrayPoolKey(ArrayKeyPool keyPool) {
        this.pool = keyPool;
    }

    @Override // unnamed.PoolableKey
    public final void release() {
        this.pool.recycle(this);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ArrayPoolKey)) {
            return false;
        }
        ArrayPoolKey other = (ArrayPoolKey) obj;
        // Classes are compared by identity, which for Class objects gives the same result as
        // equals.
        return this.size == other.size && this.arrayClass == other.arrayClass;
    }

    public final int hashCode() {
        // For size 4 and a null class the hash is 124. The fields must not change while a key sits
        // in a hash table.
        int i = this.size * 31;
        Class cls = this.arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
