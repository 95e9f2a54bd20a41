/*
 * Marks an activity that handles the remote's keys itself (MainActivity).
 */
package unnamed;

public interface KeyEventHandler {
}
