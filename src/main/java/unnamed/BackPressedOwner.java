/*
 * A ComponentOwner that also exposes its OnBackPressedDispatcher.
 */
package unnamed;

public interface BackPressedOwner extends androidx.lifecycle.LifecycleOwner {

    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
