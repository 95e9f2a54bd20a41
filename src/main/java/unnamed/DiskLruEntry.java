/*
 * Per-key record for a disk cache journal that holds one clean and one temporary file per value
 * slot, plus each slot's byte length. The slot count comes from the journal's valueCount, and
 * every file sits in the journal's directory.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public boolean readable;
    public CacheEditor currentEditor;
    public long sequenceNumber;
    public final LruDiskCache journal;
    public final String key;
    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public DiskLruEntry(LruDiskCache journal, String key) {
        this.journal = journal;
        this.key = key;
        int valueCount = journal.valueCount;
        this.lengths = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        // builder stays as "key." between iterations. For key "abc" and valueCount 2, the clean
        // files are abc.0 and abc.1, and the dirty files are abc.0.tmp and abc.1.tmp.
        StringBuilder builder = new StringBuilder(key).append('.');
        int length = builder.length();
        for (int i2 = 0; i2 < journal.valueCount; i2++) {
            builder.append(i2);
            String key2 = builder.toString();
            File directory = journal.directory;
            this.cleanFiles[i2] = new File(directory, key2);
            builder.append(".tmp");
            String key3 = builder.toString();
            this.dirtyFiles[i2] = new File(directory, key3);
            // Trimming back to the saved length drops both the index and ".tmp", so the next
            // slot's name does not build on the previous one.
            builder.setLength(length);
        }
    }

    /**
     * Each length is preceded by one space, so lengths {12, 5} give " 12 5" and an empty array
     * gives "".
     */
    public final String getLengths() {
        StringBuilder builder = new StringBuilder();
        for (long value : this.lengths) {
            builder.append(' ');
            builder.append(value);
        }
        return builder.toString();
    }
}
