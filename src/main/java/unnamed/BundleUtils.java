/*
 * Stores a binder under a key in a Bundle through one static call that only delegates to
 * Bundle.putBinder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleUtils {
    public static final void putBinder(Bundle bundle, String key, IBinder iBinder) {
        bundle.putBinder(key, iBinder);
    }
}
