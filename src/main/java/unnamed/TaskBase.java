/*
 * A node of ConstraintLayout's dependency graph (constraintlayout-core's DependencyNode): the run it
 * belongs to, its kind, whether its value is resolved and the value, and the nodes that depend on
 * it, which it updates once resolved.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TaskBase {
    public final TaskSource source;
    public int taskType;
    public boolean completed;
    public int result;
    public final ArrayList listeners = new ArrayList();

    public TaskBase(TaskSource source) {
        this.source = source;
    }

    public abstract void complete(int value);
}
