/*
 * Cache key that combines another key with an int version. The same base key under different
 * versions yields different disk keys and compares unequal.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CacheKeyWithInt implements com.bumptech.glide.load.Key {
    public final com.bumptech.glide.load.Key key;
    public final int version;

    public CacheKeyWithInt(int version, com.bumptech.glide.load.Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest digest) {
        this.key.updateDiskCacheKey(digest);
        // The version is appended after the wrapped key's bytes as 4 big-endian bytes; version 1
        // adds 00 00 00 01.
        ByteBuffer versionBytes = ByteBuffer.allocate(4).putInt(this.version);
        byte[] msg = versionBytes.array();
        digest.update(msg);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (other instanceof CacheKeyWithInt) {
            CacheKeyWithInt that = (CacheKeyWithInt) other;
            // Equality needs both the version and the wrapped key to match, the same two values
            // hashCode combines.
            isEqual = this.version == that.version && this.key.equals(that.key);
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        var key = this.key;
        return com.bumptech.glide.util.Util.hashCode(key, this.version);
    }
}
