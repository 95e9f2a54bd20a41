/*
 * The disk cache a DiskLruEntry belongs to: its directory and how many value files each entry has.
 */
package unnamed;

import java.io.File;

public final class LruDiskCache {
    public final File directory;
    public final int valueCount;

    public LruDiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
