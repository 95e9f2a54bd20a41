/*
 * Switches the status bar between light and dark styling on a Window, and reports the current
 * state from system UI bit 8192.
 */
package unnamed;

import android.view.Window;

public class LightStatusBarHelper extends LegacyInsetsController {
    @Override
    public final void setLightStatusBar(boolean z9) {
        if (z9) {
            // Enabling first swaps one window flag for another and only then sets bit 8192.
            // Disabling clears bit 8192 only and leaves the window flags as they are.
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlags(8192);
            return;
        }
        removeSystemUiFlags(8192);
    }

    @Override
    public final boolean isLightStatusBar() {
        // The state is read back from the decor view, so it reflects changes made by any code and
        // not only by this class.
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    public LightStatusBarHelper(Window window, DecorViewHolder decorViewHolder) {
        super(window, decorViewHolder);
    }
}
