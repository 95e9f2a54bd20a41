/*
 * The run of one widget in ConstraintLayout's dependency graph (constraintlayout-core's WidgetRun),
 * which owns the graph's nodes for one orientation.
 */
package unnamed;

public abstract class TaskSource {
}
