/*
 * Routes Handler messages to a FrameLoader. Message code 1 delivers a ready FrameTarget to
 * onFrameReady, code 2 clears the target from the loader's request manager, and other codes are
 * left unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatcher implements Handler.Callback {
    public final FrameLoader owner;

    public MessageDispatcher(FrameLoader owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        FrameLoader frameLoader = this.owner;
        // Only code 1 reports the message as handled; code 2 still returns false after clearing.
        if (what == 1) {
            frameLoader.onFrameReady((FrameTarget) message.obj);
            return true;
        } else if (what != 2) {
            return false;
        } else {
            FrameTarget target = (FrameTarget) message.obj;
            frameLoader.requestManager.clear(target);
            return false;
        }
    }
}
