/*
 * The window insets controller of API 20 to 22 (androidx.core's WindowInsetsControllerCompat.Impl20):
 * the window it works on, the window's keyboard controller, and setting or clearing system UI
 * visibility bits on the window's decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class LegacyInsetsController {
    public final Window window;
    public final DecorViewHolder keyboardController;

    public LegacyInsetsController(Window window, DecorViewHolder keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    public abstract void setLightStatusBar(boolean light);

    public abstract boolean isLightStatusBar();

    public final void addSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    public final void removeSystemUiFlags(int flags) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }
}
