/*
 * Builds a LoadedManager on first request and returns the same object afterwards.
 */
package unnamed;

import android.content.Context;

public final class ManagerFragment extends androidx.fragment.app.c {
    public boolean hasCachedManager;
    public boolean useFallback;
    public LoadedManager cachedManager;

    public final LoadedManager getManager(Context context) {
        // The flag, not a null check, marks the cache as filled, so even a null result is reused;
        // useFallback only has an effect if set before the first call.
        if (this.hasCachedManager) {
            return this.cachedManager;
        }
        androidx.fragment.app.q fragmentManager = this.a;
        this.cachedManager = androidx.fragment.app.g.a(
                context,
                fragmentManager.c,
                fragmentManager.a == 2,
                this.useFallback);
        this.hasCachedManager = true;
        return this.cachedManager;
    }

    public ManagerFragment(androidx.fragment.app.q fragmentManager, OperationSignal signal) {
        super(fragmentManager, signal);
    }
}
