/*
 * Registers a back callback with a window's back dispatcher at the overlay priority, as appcompat's
 * AppCompatDelegateImpl.Api33Impl does for its own back handling.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class VersionCodeHelper {
    private VersionCodeHelper() {
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
