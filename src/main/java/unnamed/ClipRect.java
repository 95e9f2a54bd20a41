/*
 * Holds a Rect reference and a kind code for a bounds callback. The Rect is stored as given, not
 * copied.
 */
package unnamed;

import android.graphics.Rect;

public final class ClipRect extends BoundsCallback {
    public final Rect bounds;
    public final int kind;

    public ClipRect(Rect rect, int i) {
        this.kind = i;
        this.bounds = rect;
    }
}
