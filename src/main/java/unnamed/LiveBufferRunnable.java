/*
 * Runs one of three UI actions on a LiveBufferView, chosen by the action code (2 is its network
 * speed updater), so the same class can be posted for all.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.TrafficStats;
import android.widget.TextView;

import com.syrenor.neobox.ui.view.LiveBufferView;

public final class LiveBufferRunnable implements Runnable {
    public final int action;
    public final LiveBufferView view;

    public LiveBufferRunnable(LiveBufferView liveBufferView, int action) {
        this.action = action;
        this.view = liveBufferView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        LiveBufferView liveBufferView = this.view;
        switch (i) {
            case 0:
                // Action 0 sets the channel number text to GONE (8). It also hides the whole view,
                // unless the view is still buffering.
                liveBufferView.channelNumberText.setVisibility(8);
                if (!liveBufferView.buffering) {
                    liveBufferView.setVisibility(8);
                }
                break;
            case 2:
                // The speed updater: re-posted every second while buffering is set, so clearing
                // that flag ends the loop. Each tick divides the bytes received since the last
                // tick by the elapsed seconds; the first tick only records a baseline.
                if (liveBufferView.buffering) {
                    TextView speedText = liveBufferView.networkSpeedText;
                    try {
                        long totalRxBytes = TrafficStats.getTotalRxBytes();
                        long now = System.currentTimeMillis();
                        if (liveBufferView.startRxBytes > 0 && liveBufferView.startTime > 0) {
                            long elapsed = now - liveBufferView.startTime;
                            if (elapsed > 0) {
                                speedText.setText(LiveBufferView.formatSpeed((long) ((totalRxBytes - liveBufferView.startRxBytes) / (elapsed / 1000.0))));
                            }
                        }
                        liveBufferView.startRxBytes = totalRxBytes;
                        liveBufferView.startTime = now;
                    } catch (Exception e) {
                        speedText.setText("0KB/S");
                    }
                    liveBufferView.handler.postDelayed(this, 1000L);
                }
                break;
            default:
                // Any other action starts the loading animation, but only when the image's
                // drawable is an AnimationDrawable; otherwise nothing happens.
                Drawable drawable = liveBufferView.loadingImage.getDrawable();
                AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                break;
        }
    }
}
