/*
 * Host callbacks that forward lifecycle, back-press dispatcher, view-model store, view lookup and
 * activity result registry to the FragmentActivity it wraps, so fragments see that activity's own
 * instances.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class FragmentActivityHost extends FragmentHostCallbacks implements ViewModelStoreHolder, BackPressedOwner, ResultRegistryOwner, FragmentAttachListener {
    public final FragmentActivity activity;

    public FragmentActivityHost(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = fragmentActivity;
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Uses the activity's field x as the lifecycle.
        return this.activity.x;
    }

    @Override
    public final androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return this.activity.getOnBackPressedDispatcher();
    }

    @Override
    public final CloseableRegistry getViewModelStore() {
        return this.activity.getViewModelStore();
    }

    @Override
    public final View findViewById(int id) {
        return this.activity.findViewById(id);
    }

    @Override
    public final boolean isAttached() {
        // peekDecorView returns the decor view without creating it, so this reports attached only
        // after the activity's window has built its view hierarchy.
        Window window = this.activity.getWindow();
        if (window == null || window.peekDecorView() == null) {
            return false;
        }
        return true;
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        this.activity.getClass();
    }

    @Override
    public final androidx.activity.result.a getActivityResultRegistry() {
        // Returns the activity's field n directly.
        return this.activity.n;
    }
}
