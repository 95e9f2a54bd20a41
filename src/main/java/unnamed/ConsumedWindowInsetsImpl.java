/*
 * Insets implementation that ignores root views and answers every insets query directly from the
 * wrapped platform WindowInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ConsumedWindowInsetsImpl extends WindowInsetsImpl {
    /**
     * Shared instance built once from the platform's WindowInsets.CONSUMED.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.g(null, WindowInsets.CONSUMED);

    public ConsumedWindowInsetsImpl(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override // unnamed.WindowInsetsImpl
    public final void setRootView(View view) {
    }

    @Override // unnamed.WindowInsetsImpl
    public ViewInsets getInsets(int typeMask) {
        // The compat mask is converted by Type.toPlatformType before the query, and the platform
        // result is converted back with ViewInsets.from.
        return ViewInsets.from(this.platformInsets.getInsets(Type.toPlatformType(typeMask)));
    }
}
