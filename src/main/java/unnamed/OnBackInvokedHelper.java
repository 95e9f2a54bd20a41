/*
 * Static bridges to the platform OnBackInvokedDispatcher: getting an activity's dispatcher,
 * registering a delegate wrapped in a BackCallbackAdapter, and unregistering it. Dispatcher and
 * callback are typed as Object and cast here, so any other object throws ClassCastException. The
 * adapter returned by registerBackCallback is the object that must later be passed to
 * unregisterBackCallback.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedHelper {

    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerBackCallback(Object dispatcher, BackPressDelegate delegate) {
        // A null delegate fails here before anything is registered.
        Objects.requireNonNull(delegate);
        BackCallbackAdapter onBackSwipe = new BackCallbackAdapter(1, delegate);
        VersionCodeHelper.registerCallback((OnBackInvokedDispatcher) dispatcher, onBackSwipe);
        return onBackSwipe;
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
