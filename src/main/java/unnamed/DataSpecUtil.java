/*
 * Picks a cache key for a media3 DataSpec: its explicit key if set, otherwise its URI string.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;

public abstract class DataSpecUtil {
    public static String getCacheKey(final DataSpec dataSpec) {
        final String key = dataSpec.key;
        String s;
        if (key != null) {
            s = key;
        } else {
            s = dataSpec.uri.toString();
        }
        return s;
    }
}
