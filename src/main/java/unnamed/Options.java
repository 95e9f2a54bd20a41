/*
 * Holds option values keyed by Option and serves as a cache key: equality and hashing come from
 * the map, and updateDigest feeds each key's bytes and value into a MessageDigest in the map's
 * index order.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements CacheKey {
    public final CachedHashArrayMap values = new CachedHashArrayMap(0);

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options other = (Options) obj;
            return this.values.equals(other.values);
        }
        return false;
    }

    public final Object getValue(Option key) {
        ArrayMap arrayMap = this.values;
        // containsKey separates an absent key from one stored with a null value; only absent keys
        // fall back to the option's default.
        if (arrayMap.containsKey(key)) {
            return arrayMap.get(key);
        }
        return key.defaultValue;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size; i++) {
            Option option = (Option) this.values.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater updater = option.updater;
            // Encodes the key string once and caches the bytes on the Option itself, so later
            // digests reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }
}
