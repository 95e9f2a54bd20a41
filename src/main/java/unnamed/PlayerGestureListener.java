/*
 * Turns touch gestures on the fullscreen player into player actions, reading and changing state on
 * the activity it was built with. Every handler first checks gesturesEnabled and then splits on
 * isVod. For on-demand video, flings and taps drive seeking, the menu and the controls; for live
 * channels, long presses and taps drive the infobar and the channel list.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syrenor.neobox.databinding.ActivityFullscreenPlayerBinding;
import com.syrenor.neobox.model.Channel;
import com.syrenor.neobox.ui.FullscreenPlayerActivity;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FullscreenPlayerActivity activity;

    public PlayerGestureListener(FullscreenPlayerActivity fullscreenPlayerActivity) {
        this.activity = fullscreenPlayerActivity;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true for every down event lets the view keep receiving the rest of the
        // gesture, which the fling and tap handlers depend on.
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // The start event can be null, and then no distance can be measured, so the fling is
        // ignored.
        if (motionEvent == null) {
            return false;
        }
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        if (!fullscreenPlayerActivity.gesturesEnabled) {
            return false;
        }
        if (!fullscreenPlayerActivity.isVod) {
            return false;
        }
        float x = motionEvent2.getX() - motionEvent.getX();
        float y = motionEvent2.getY() - motionEvent.getY();
        float abs = Math.abs(x);
        float abs2 = Math.abs(y);
        int i = this.activity.minFlingVelocity;
        boolean z = false;
        FullscreenPlayerActivity fullscreenPlayerActivity2 = this.activity;
        int i2 = fullscreenPlayerActivity2.minFlingDistance;
        // The larger displacement picks the axis, and that axis must pass both the distance and
        // the velocity threshold. With minFlingDistance 100 and minFlingVelocity 1000, dx 300, dy
        // -40 and x velocity 1500 seek forward, while dx 80 does nothing.
        if (abs > abs2) {
            if (Math.abs(x) > i2 && Math.abs(f) > i) {
                if (!this.activity.controlsVisible) {
                    this.activity.showControls();
                }
                if (x > 0.0f) {
                    // Each horizontal fling seeks by a fixed 10000, after the controls are made
                    // visible.
                    this.activity.seekForward(10000L);
                } else {
                    this.activity.seekBackward(10000L);
                }
                z = true;
            }
        } else if (Math.abs(y) > i2 && Math.abs(f2) > i) {
            // Screen y grows downward, so a negative dy is an upward swipe, which opens the menu;
            // a downward swipe acts only while the menu is open.
            if (y < 0.0f) {
                if (!this.activity.menuVisible) {
                    this.activity.showMenu();
                }
            } else if (this.activity.menuVisible) {
                this.activity.hideMenu();
                this.activity.showControls();
            }
            // Returns true once the thresholds are passed, even when the menu was already in the
            // requested state and nothing changed.
            z = true;
        }
        return z;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        if (!fullscreenPlayerActivity.gesturesEnabled) {
            return;
        }
        if (fullscreenPlayerActivity.isVod) {
            return;
        }
        // Channel info is shown only when neither the channel list nor the live infobar is on
        // screen and a channel is playing.
        if (!this.activity.channelsVisible) {
            if ((fullscreenPlayerActivity.binding == null ? null : fullscreenPlayerActivity.binding).layoutLiveInfobar.rootView.getVisibility() != 0) {
                Channel channel = this.activity.currentChannel;
                if (channel != null) {
                    this.activity.showChannelInfo(channel);
                    ActivityFullscreenPlayerBinding binding = this.activity.binding;
                    if (binding == null) {
                        binding = null;
                    }
                    binding.layoutLiveInfobar.rootView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                }
            }
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        FullscreenPlayerActivity fullscreenPlayerActivity = this.activity;
        if (!fullscreenPlayerActivity.gesturesEnabled) {
            // Taps are always consumed, even when gestures are disabled.
            return true;
        }
        if (fullscreenPlayerActivity.isVod) {
            // With the menu open a tap does nothing; otherwise it toggles the playback controls.
            if (!this.activity.menuVisible) {
                if (this.activity.controlsVisible) {
                    this.activity.hideControls();
                } else {
                    this.activity.showControls();
                }
            }
        } else {
            FullscreenPlayerActivity fullscreenPlayerActivity2 = this.activity;
            boolean infobarVisible = (fullscreenPlayerActivity2.binding == null ? null : fullscreenPlayerActivity2.binding).layoutLiveInfobar.rootView.getVisibility() == 0;
            // Live taps close layers in order: an open channel list first, then a visible infobar;
            // only when neither is shown does the tap bring up the infobar.
            if (this.activity.channelsVisible) {
                this.activity.hideChannelList();
            } else if (infobarVisible) {
                this.activity.hideInfobar();
            } else {
                this.activity.showInfobar();
            }
        }
        return true;
    }
}
