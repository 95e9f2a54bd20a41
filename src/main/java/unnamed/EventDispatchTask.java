/*
 * Runnable that defers one event delivery and picks the receiver by type. 0 passes a listener set,
 * the int and an event to ListenerSet.a; 1 gives a DRM event dispatcher, a listener and the int to
 * EventDispatcher.b; 2 calls the handler held by an EventBridge; any other type calls an
 * EventHandler directly. The int value and the payload are passed on unchanged.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatchTask implements Runnable {
    public final Object target;
    public final int value;
    public final Object payload;
    public final int type;

    public EventDispatchTask(int i, int i2, Object obj, Object obj2) {
        this.type = i2;
        this.target = obj;
        this.value = i;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.payload;
        Object obj2 = this.target;
        int i2 = this.value;
        switch (i) {
            case 0:
                ListenerSet.a((CopyOnWriteArraySet) obj2, i2, (ListenerSet.Event) obj);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.b((DrmSessionEventListener.EventDispatcher) obj2,
                        (DrmSessionEventListener) obj, i2);
                return;
            case 2:
                ((EventBridge) obj2).handler.onEvent(i2, obj);
                return;
            default:
                ((EventHandler) obj2).onEvent(i2, obj);
                return;
        }
    }

    /**
     * Shortcut for the DRM case: it fixes type at 1 and stores the listener as the payload.
     */
    public EventDispatchTask(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int i) {
        this.type = 1;
        this.target = dispatcher;
        this.payload = listener;
        this.value = i;
    }
}
