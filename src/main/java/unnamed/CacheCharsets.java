/*
 * Charset of the disk cache journal: the only one LineReader accepts.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CacheCharsets {
    public static final Charset SUPPORTED = Charset.forName("US-ASCII");
}
