/*
 * Routes an incoming Message to one of two handlers. The int given at construction decides which:
 * 0 sends it to a DownloadHelper.MediaPreparer routine, and anything else sends it to
 * DownloadManager. That routine's boolean result is returned unchanged.
 */
package androidx.media3.exoplayer.offline;

import android.os.Handler;
import android.os.Message;

public final class a implements Handler.Callback {
    public final /* synthetic */ int d;
    public final /* synthetic */ Object e;

    public /* synthetic */ a(int id, Object target) {
        this.d = id;
        this.e = target;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int id = this.d;
        Object target = this.e;
        switch (id) {
            case 0:
                return DownloadHelper.MediaPreparer.a((DownloadHelper.MediaPreparer) target, message);
            default:
                return DownloadManager.a((DownloadManager) target, message);
        }
    }
}
