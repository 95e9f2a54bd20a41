/*
 * Delivers media controller events to a MediaControllerCompat.Callback on the given looper's
 * thread. Each Message's what code picks a callback method, and obj carries its argument. While
 * active is false every message is dropped, so the flag alone gates delivery.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

public final class MediaSessionCallbackHandler extends Handler {
    public final MediaControllerCompat.Callback callback;
    /**
     * Starts false; until other code sets it, handleMessage ignores every message.
     */
    public boolean active = false;

    public MediaSessionCallbackHandler(MediaControllerCompat.Callback callback, Looper looper) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (!this.active) {
            return;
        }
        int i = msg.what;
        MediaControllerCompat.Callback callback = this.callback;
        // Codes 10 and any other unlisted value match no case and are silently ignored.
        switch (i) {
            case 1:
                Bundle data = msg.getData();
                // Code 1 takes the event name from obj but its extras from the message's data
                // bundle. That bundle and the code 7 extras both pass through
                // BundleUtils.ensureClassLoader before the callback sees them.
                android.support.v4.media.session.MediaSessionCompat.ensureClassLoader(data);
                callback.onSessionEvent((String) msg.obj, data);
                break;
            case 2:
                callback.onPlaybackStateChanged((PlaybackStateCompat) msg.obj);
                break;
            case 3:
                callback.onMetadataChanged((MediaMetadataCompat) msg.obj);
                break;
            case 4:
                callback.onAudioInfoChanged((MediaControllerCompat.PlaybackInfo) msg.obj);
                break;
            case 5:
                callback.onQueueChanged((List) msg.obj);
                break;
            case 6:
                callback.onQueueTitleChanged((CharSequence) msg.obj);
                break;
            case 7:
                Bundle extras = (Bundle) msg.obj;
                android.support.v4.media.session.MediaSessionCompat.ensureClassLoader(extras);
                callback.onExtrasChanged(extras);
                break;
            case 8:
                callback.onSessionDestroyed();
                break;
            case 9:
                // Codes 9 and 12 carry boxed Integers and code 11 a boxed Boolean, so a null obj
                // throws when unboxed.
                callback.onRepeatModeChanged(((Integer) msg.obj).intValue());
                break;
            case 11:
                callback.onCaptioningEnabledChanged(((Boolean) msg.obj).booleanValue());
                break;
            case 12:
                callback.onShuffleModeChanged(((Integer) msg.obj).intValue());
                break;
            case 13:
                callback.onSessionReady();
                break;
        }
    }
}
