/*
 * Mutable record of a fragment, its container id, its current and maximum lifecycle states, and
 * four animation ids. The two-argument constructor starts both states at RESUMED.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentStateHolder {
    public int containerId;
    public Fragment fragment;
    public androidx.lifecycle.Lifecycle.State currentState, maxState;
    public int enterAnim, popEnterAnim, exitAnim, popExitAnim;

    public FragmentStateHolder(Fragment fragment, int containerId) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.currentState = this.maxState = androidx.lifecycle.Lifecycle.State.RESUMED;
    }

    public FragmentStateHolder() {
    }
}
