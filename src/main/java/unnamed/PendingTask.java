/*
 * A task whose taskType is 2 for an ObservableSource and 3 otherwise. complete stores the result
 * once and then notifies every listener.
 */
package unnamed;

import java.util.ArrayList;

public class PendingTask extends TaskBase {
    public int count;

    public PendingTask(TaskSource taskSource) {
        super(taskSource);
        this.taskType = taskSource instanceof ObservableSource ? 2 : 3;
    }

    @Override
    public final void complete(int value) {
        // Once completed, later calls are ignored, so the first value is kept.
        if (this.completed) {
            return;
        }
        this.completed = true;
        this.result = value;
        // Each listener is handed itself as the updated dependency.
        for (TaskListener listener : (ArrayList<TaskListener>) this.listeners) {
            listener.update(listener);
        }
    }
}
