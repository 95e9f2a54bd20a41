/*
 * Wraps one of three two-argument calls as a Runnable, so it can be posted and run later. The int
 * given at construction picks the call, and the two Objects are cast to that call's parameter
 * types only when run executes.
 */
package androidx.media3.exoplayer.offline;

import java.io.IOException;

public final class c implements Runnable {
    public final /* synthetic */ int d;
    public final /* synthetic */ Object e;
    public final /* synthetic */ Object f;

    public /* synthetic */ c(int id, Object target, Object argument) {
        this.d = id;
        this.e = target;
        this.f = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.d;
        Object argument = this.f;
        Object target = this.e;
        switch (id) {
            case 0:
                DownloadService.DownloadManagerHelper.a((DownloadService.DownloadManagerHelper) target, (DownloadService) argument);
                break;
            case 1:
                DownloadHelper.c((DownloadHelper) target, (DownloadHelper.Callback) argument);
                break;
            // Every id other than 0 or 1 lands here, so the argument must be an IOException or the
            // cast fails with ClassCastException.
            default:
                DownloadHelper.d((DownloadHelper) target, (IOException) argument);
                break;
        }
    }
}
