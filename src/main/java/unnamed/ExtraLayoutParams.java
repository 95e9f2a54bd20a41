/*
 * Layout parameters that add one mutable int, type, to ActionBar.LayoutParams. Every constructor defers
 * entirely to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends androidx.appcompat.app.ActionBar.LayoutParams {
    /**
     * type is never set by any constructor here, so it starts at 0 even when copying another
     * ActionBar.LayoutParams.
     */
    public int type;

    public ExtraLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtraLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtraLayoutParams(androidx.appcompat.app.ActionBar.LayoutParams barLayoutParams) {
        super(barLayoutParams);
    }
}
