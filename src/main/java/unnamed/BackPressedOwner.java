/*
 * A ComponentOwner that also exposes its OnBackPressedDispatcher.
 */
package unnamed;

public interface BackPressedOwner extends ComponentOwner {

    androidx.activity.OnBackPressedDispatcher getOnBackPressedDispatcher();
}
