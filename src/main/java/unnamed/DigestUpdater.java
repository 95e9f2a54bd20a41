/*
 * Callback that feeds a value, with its key bytes, into a MessageDigest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
   void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
