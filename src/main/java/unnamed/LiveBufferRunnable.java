/*
 * Runs one of two UI actions on a LiveBufferView, chosen by the action code, so the same class can
 * be posted for both.
 */
package unnamed;

import android.view.View;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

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
                liveBufferView.channelNumberText.setVisibility(View.GONE);
                if (!liveBufferView.buffering) {
                    liveBufferView.setVisibility(View.GONE);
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
