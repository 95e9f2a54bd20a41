/*
 * Marker interface that adds no members beyond those JobParent declares.
 */
package unnamed;

public interface FragmentHost extends kotlinx.coroutines.Job {
}
