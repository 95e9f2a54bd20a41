/*
 * Wraps a one-argument call as a Runnable. Id 0 calls the ForegroundNotificationUpdater routine on
 * its target, and any other id calls DownloadHelper.a. The target is cast only when run executes.
 */
package androidx.media3.exoplayer.offline;

public final class d implements Runnable {
    public final /* synthetic */ int d;
    public final /* synthetic */ Object e;

    public /* synthetic */ d(int id, Object target) {
        this.d = id;
        this.e = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.d;
        Object target = this.e;
        switch (id) {
            case 0:
                DownloadService.ForegroundNotificationUpdater.a((DownloadService.ForegroundNotificationUpdater) target);
                return;
            default:
                DownloadHelper.a((DownloadHelper) target);
                return;
        }
    }
}
