/*
 * Static hooks that match the download manager listener's events. Each one takes the listener, the
 * manager and that event's data.
 */
package unnamed;

import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

public abstract class DownloadListenerDispatch {
    /**
     * Every body here is empty: calls return at once, no argument is read, and the listener is
     * never called.
     */
    public static void dispatchInitialized(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void dispatchIdle(DownloadManager.Listener listener, DownloadManager downloadManager) {
    }

    public static void dispatchRequirementsStateChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Requirements requirements, int event) {
    }

    public static void dispatchWaitingForRequirementsChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean waiting) {
    }

    public static void dispatchDownloadChanged(DownloadManager.Listener listener, DownloadManager downloadManager, Download download, Exception exception) {
    }

    public static void dispatchDownloadRemoved(DownloadManager.Listener listener, DownloadManager downloadManager, Download download) {
    }

    public static void dispatchPausedChanged(DownloadManager.Listener listener, DownloadManager downloadManager, boolean paused) {
    }
}
