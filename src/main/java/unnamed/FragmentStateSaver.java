/*
 * Builds the saved-state bundle for a fragment-hosting activity. It repeats the loop until the
 * called check returns false, sends a stop event to the lifecycle registry, and then stores the
 * fragment manager's full saved state under one fixed key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

public final class FragmentStateSaver implements StateBundleProvider {
    public final FragmentActivity activity;

    public FragmentStateSaver(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // unnamed.StateBundleProvider
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        FragmentActivity fragmentActivity = this.activity;
        // Repeat until no fragment state is changed any more
        do {
        } while (FragmentActivity.g(fragmentActivity.w.getSupportFragmentManager()));
        fragmentActivity.x.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        Parcelable savedState = ((FragmentHostCallbacks) fragmentActivity.w.mHost).mFragmentManager.saveAllState();
        // A null result leaves the key out, so whoever restores this bundle must treat a missing
        // key as having no fragment state.
        if (savedState != null) {
            bundle.putParcelable("android:support:fragments", savedState);
        }
        return bundle;
    }
}
