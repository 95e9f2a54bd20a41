/*
 * Compares two Download objects by always delegating to DownloadManager.InternalHandler.a. The
 * stored int is read, but it never changes which comparison runs.
 */
package androidx.media3.exoplayer.offline;

import java.util.Comparator;

public final class b implements Comparator {
    public final /* synthetic */ int d;

    public /* synthetic */ b(int id) {
        this.d = id;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int id = this.d;
        return DownloadManager.InternalHandler.a((Download) first, (Download) second);
    }
}
