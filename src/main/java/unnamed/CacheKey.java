/*
 * A key that writes itself into a disk-cache digest (Glide's Key), with the charset keys use to
 * turn their strings into bytes.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest digest);
}
