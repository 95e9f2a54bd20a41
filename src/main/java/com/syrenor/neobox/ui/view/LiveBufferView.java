/*
 * Shows a centered loading overlay for live playback while the player buffers, with a
 * network-speed line and with the status and channel-number texts hidden. showBuffering makes the
 * view visible, posts work to the loading image, and records a baseline of received bytes and time
 * before posting speedUpdater on the main-looper handler. hideBuffering cancels that callback,
 * stops the animation and hides the view. Detaching from the window always runs hideBuffering.
 */
package com.syrenor.neobox.ui.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuidev.newbox.R;

import unnamed.LiveBufferRunnable;
import unnamed.ScheduledTask;

public final class LiveBufferView extends LinearLayout {
    // Create a lock object
    public static final Object lock = new Object();

    public final Handler handler;
    public final ScheduledTask speedUpdater;
    public final ImageView loadingImage;
    public final TextView networkSpeedText;
    public final TextView playStatusText;
    public final TextView channelNumberText;
    /**
     * Guards showBuffering so that a repeated call while already buffering does not reset the
     * baseline or post speedUpdater a second time; only hideBuffering clears it.
     */
    public boolean buffering;
    public long startRxBytes;
    public long startTime;

    public LiveBufferView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.handler = new Handler(Looper.getMainLooper());
        this.speedUpdater = new ScheduledTask(14, this);

        LayoutInflater.from(context).inflate(R.layout.layout_live_player_buffer, this, true);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        loadingImage = findViewById(R.id.iv_loading_animation);
        networkSpeedText = findViewById(R.id.tv_network_speed);
        playStatusText = findViewById(R.id.tv_play_status);
        channelNumberText = findViewById(R.id.tv_large_channel_number);
    }


    /**
     * Units step by 1024 with integer division below one MiB, so 1536 gives 1KB/S. From 1048576
     * upward one decimal is kept, so 1572864 gives 1.5MB/S, written with the default locale's
     * decimal separator.
     */
    public static String formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return bytesPerSecond + "B/S";
        } else if (bytesPerSecond < 1024 * 1024) {
            return (bytesPerSecond / 1024) + "KB/S";
        } else {
            double mb = bytesPerSecond / (1024.0 * 1024.0);
            return String.format("%.1fMB/S", mb);
        }
    }

    public final void showBuffering() {
        if (buffering) return;

        buffering = true;
        setVisibility(View.VISIBLE);
        playStatusText.setVisibility(View.GONE);
        channelNumberText.setVisibility(View.GONE);
        networkSpeedText.setVisibility(View.VISIBLE);

        // Start the loading animation
        loadingImage.setVisibility(View.VISIBLE);
        loadingImage.post(new LiveBufferRunnable(this, 1));

        // The baseline is taken after the views are shown and before speedUpdater is first posted,
        // so it is already set when that callback first runs.
        startRxBytes = TrafficStats.getTotalRxBytes();
        startTime = System.currentTimeMillis();
        handler.post(speedUpdater);
    }

    public final void hideBuffering() {
        buffering = false;
        // The handler is bound to the main looper rather than to this view, so removing
        // speedUpdater here is what stops its pending runs.
        handler.removeCallbacks(speedUpdater);

        // Stop animation if running
        Drawable loadingDrawable = loadingImage.getDrawable();
        AnimationDrawable animatedLoading = null;
        if (loadingDrawable instanceof AnimationDrawable) {
            animatedLoading = (AnimationDrawable) loadingDrawable;
        }

        if (animatedLoading != null) {
            animatedLoading.stop();
        }

        setVisibility(View.GONE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hiding on detach also removes speedUpdater from the main-looper handler, which otherwise
        // outlives the view.
        hideBuffering();
    }

}
