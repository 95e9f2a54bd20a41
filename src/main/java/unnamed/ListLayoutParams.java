/*
 * Holds layout parameters with one extra spanInfo slot; each constructor only forwards its
 * arguments to the matching superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ListLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {

    /**
     * No constructor sets this, so it starts null.
     */
    public SpanInfo spanInfo;

    public ListLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ListLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ListLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ListLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
