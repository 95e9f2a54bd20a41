/*
 * Forwards the flag straight to Window.setDecorFitsSystemWindows, adding no checks or state.
 */
package unnamed;

import android.view.Window;

public abstract class WindowDecorHelper {
    public static void applyDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
