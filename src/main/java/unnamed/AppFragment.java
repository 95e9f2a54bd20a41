/*
 * Final subclass of androidx.fragment.app.k that adds no members or overrides.
 */
package unnamed;

public final class AppFragment extends androidx.fragment.app.FragmentManager {
}
