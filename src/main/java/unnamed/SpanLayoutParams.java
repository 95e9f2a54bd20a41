/*
 * RecyclerView layout params that carry a span index and a span size for each child.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class SpanLayoutParams extends RecyclerView.LayoutParams {
    public int spanIndex;
    public int spanSize;

    public SpanLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor marks the span index unset with -1; the other constructors leave
        // both fields at 0.
        spanIndex = -1;
        spanSize = 0;
    }

    public SpanLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SpanLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public SpanLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
