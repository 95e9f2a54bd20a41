/*
 * A Runnable that carries a kind number and two untyped arguments, casting them in run to whatever
 * that kind needs. This lets one class be posted to handlers, executors and views for many
 * unrelated deferred calls. Callers must pair each kind with arguments of the expected types, or
 * run fails with a ClassCastException. The two-argument constructor builds kind 9, the
 * serial-executor step.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import androidx.core.os.HandlerCompat;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.syrenor.neobox.databinding.ActivitySplashBinding;
import com.syrenor.neobox.model.AccountStatus;
import com.syrenor.neobox.model.AccountStatusType;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.ui.SplashActivity;

import java.util.Arrays;
import java.util.Random;

// Runs one of several deferred actions, selected by kind
public final class DelayedTask implements Runnable {
    /**
     * Selects the branch in run; any value not listed, including 13, falls through to the
     * update-dialog default.
     */
    public final int kind;
    /**
     * The argument types depend on kind; in most branches first is the object acted on and second
     * is the value handed to it.
     */
    public final Object first;
    public final Object second;

    public DelayedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 9 run one queued task and call scheduleNext in finally, so the executor
            // moves to its next task even when this one throws.
            case 0:
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                Runnable runnable = (Runnable) this.second;
                serialExecutor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 1:
                ((FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 7:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                profileInstallerInitializer.getClass();
                // API 28 and up get an asynchronous main-thread handler from HandlerCompat; older
                // versions use a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 plus a random value below max(1000, 1) = 1000, so ContextTask
                // kind 1 runs between 5000 and 5999 ms later.
                /* kept out of the build: ContextTask is ProfileInstallerInitializer's private delayed writer, not in the real library.
                handler.postDelayed(new ContextTask(context, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                */
                return;
            case 9:
                Runnable task = (Runnable) this.second;
                SerialExecutor executor = (SerialExecutor) this.first;
                try {
                    task.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 10:
                FullscreenPlayerActivity fullscreenPlayerActivity = (FullscreenPlayerActivity) this.first;
                String url = (String) this.second;
                // Posted by the player listener for VOD retries. It does nothing if the activity
                // is finishing or destroyed or has no player, so a late retry never acts on a
                // closed screen.
                if (!fullscreenPlayerActivity.isDestroyed() && !fullscreenPlayerActivity.isFinishing()) {
                    ExoPlayer player = fullscreenPlayerActivity.player;
                    if (player != null) {
                        OkHttpDataSource.Factory factory = fullscreenPlayerActivity.dataSourceFactory;
                        if (factory == null) {
                            factory = null;
                        }
                        // Each retry builds a new ProgressiveMediaSource from the activity's
                        // OkHttp data source factory and replaces the previous source before
                        // prepare and play.
                        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(factory);
                        MediaItem mediaItem = MediaItem.fromUri(url);
                        player.setMediaSource(mediaSourceFactory.createMediaSource(mediaItem));
                        player.prepare();
                        player.play();
                    }
                }
                return;
            case 11:
                AccountStatus accountStatus = (AccountStatus) this.first;
                MainActivity mainActivity = (MainActivity) this.second;
                AccountStatusType status = accountStatus.getStatus();
                // Only EXPIRED, BLOCKED and RENEWED statuses are passed to
                // MainActivity.handleAccountStatus; every other status is ignored.
                switch (status) {
                    case EXPIRED:
                    case BLOCKED:
                    case RENEWED:
                        MainActivity.showAccountStatusDialog(accountStatus, mainActivity);
                        break;
                    default:
                        break;
                }
                return;
            case 12:
                SplashActivity splashActivity = (SplashActivity) this.first;
                String text = (String) this.second;
                TextView view = null;
                // The splash binding may be null, in which case the status text update is skipped.
                ActivitySplashBinding binding = splashActivity.splashBinding;
                if (binding != null) {
                    view = binding.tvLoadingStatus;
                }
                if (view != null) {
                    view.setText(text);
                }
                return;
            default:
                SplashActivity activity = (SplashActivity) this.first;
                UpdateInfo updateInfo = (UpdateInfo) this.second;
                // The update dialog is always shown. Only a non-forced update also launches
                // SplashCoroutine on the activity's lifecycle scope, so a forced update starts
                // nothing beyond the dialog.
                DialogController dialogController = new DialogController(activity, activity);
                activity.getClass();
                dialogController.showUpdate(updateInfo, "");
                if (!updateInfo.forceUpdate) {
                    CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(activity), (bridgeScope, bridgeCont) -> SplashCoroutineKt.splashCoroutine(activity, bridgeCont));
                }
                return;
        }
    }

    /**
     * Builds kind 9, which runs runnable and then calls serialExecutor.scheduleNext.
     */
    public DelayedTask(SerialExecutor serialExecutor, Runnable runnable) {
        this.kind = 9;
        this.second = runnable;
        this.first = serialExecutor;
    }
}
