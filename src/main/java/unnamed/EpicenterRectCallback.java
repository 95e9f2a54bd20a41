/*
 * Gives a transition a fixed epicenter rectangle. Mode 0 returns the rect as is, even when it is
 * null or empty; any other mode returns null for a null or empty rect.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {
    public final int mode;
    public final Rect epicenter;

    public EpicenterRectCallback(Rect rect, int mode) {
        this.mode = mode;
        this.epicenter = rect;
    }

    @Override // android.transition.Transition.EpicenterCallback
    public final Rect onGetEpicenter(Transition transition) {
        switch (mode) {
            case 0:
                return epicenter;
            default:
                if (epicenter == null || epicenter.isEmpty()) {
                    return null;
                }
                return epicenter;
        }
    }
}
