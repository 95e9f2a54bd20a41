/*
 * Identifies a cached resource by its URL, given either as a URL object or as a non-empty string,
 * plus a signature that both constructors always set to KeySource.DEFAULT. getUrlString supplies
 * the URL text that drives equality, hashing, toString and the digest bytes. A key built from a
 * URL therefore equals one built from a string matching that URL's toString. The digest bytes, the
 * hash and the percent-encoded form are each computed on first use and kept in fields.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

/**
 * Cache key built from either a URL or a URL string.
 */
public final class CacheKeyUrl implements CacheKey {
    public final String stringUrl;

    public final URL url;

    public final KeySource signature;

    public URL parsedUrl;

    public int cachedHash;

    /**
     * Volatile, so an array written by one thread is fully visible to others. Two threads may
     * still both compute it, and they get the same bytes from the same string.
     */
    public volatile byte[] cachedBytes;

    public String encodedUrl;

    public CacheKeyUrl(URL url) {
        DefaultKeySource defaultSignature = KeySource.DEFAULT;
        if (url == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.url = url;
        this.stringUrl = null;
        if (defaultSignature == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.signature = defaultSignature;
    }

    public CacheKeyUrl(String url) {
        DefaultKeySource defaultSignature = KeySource.DEFAULT;
        this.url = null;
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = url;
        if (defaultSignature == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.signature = defaultSignature;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        if (this.cachedBytes == null) {
            this.cachedBytes = this.getUrlString().getBytes(CacheKey.CHARSET);
        }

        digest.update(this.cachedBytes);
    }

    /**
     * Exactly one of stringUrl and url is non-null, depending on the constructor used, so this
     * returns either the given string or the URL's toString.
     */
    public final String getUrlString() {
        String urlString = this.stringUrl;
        if (urlString == null) {
            URL url = this.url;
            kotlin.jvm.internal.Intrinsics.checkNotNull(url);
            urlString = url.toString();
        }
        return urlString;
    }

    public final String getEncodedUrl() {
        if (TextUtils.isEmpty(this.encodedUrl)) {
            String urlString = this.stringUrl;
            if (TextUtils.isEmpty(urlString)) {
                URL url = this.url;
                kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                urlString = url.toString();
            }

            // Characters in the second argument stay unescaped, so slashes, colons and query
            // separators survive while a space becomes %20.
            this.encodedUrl = Uri.encode(urlString, "@#&=*+-_.,:!?()/~'%;$");
        }

        return this.encodedUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CacheKeyUrl) {
            CacheKeyUrl other = (CacheKeyUrl) o;
            return this.getUrlString().equals(other.getUrlString()) && this.signature.equals(other.signature);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Zero also marks "not computed yet", so a key whose real hash is zero recomputes it on
        // every call, with the same result.
        if (this.cachedHash == 0) {
            this.cachedHash = this.getUrlString().hashCode();
            this.cachedHash = this.cachedHash * 31 + this.signature.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return this.getUrlString();
    }
}
