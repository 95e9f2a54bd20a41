/*
 * Something in ConstraintLayout's dependency graph that is updated when a node it depends on is
 * resolved (constraintlayout-core's Dependency).
 */
package unnamed;

public interface TaskListener {
    void update(TaskListener node);
}
