/*
 * Combines a source key and a signature key into one cache key, so two entries match only when
 * both parts match. The digest, equality and hash all read both parts in the same order.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements com.bumptech.glide.load.Key {
    public final com.bumptech.glide.load.Key sourceKey;
    public final com.bumptech.glide.load.Key signature;

    public DataCacheKey(com.bumptech.glide.load.Key cacheKey, com.bumptech.glide.load.Key cacheKey2) {
        this.sourceKey = cacheKey;
        this.signature = cacheKey2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: source bytes go in before signature bytes, so swapping the two keys gives
        // a different digest.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey dataCacheKey = (DataCacheKey) obj;
        return this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature);
    }

    @Override
    public final int hashCode() {
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
