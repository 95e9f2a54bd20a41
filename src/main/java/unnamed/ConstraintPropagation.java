/*
 * Computes the smallest and largest positions reachable from a task by walking its dependency
 * graph across runs. Each call adds a dependent task's margin to the position it passes on and
 * stops at tasks whose run is a DimensionRun. On reaching the end or start of a run, it jumps to
 * the other end using the run's wrap dimension.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintPropagation {
    public TaskSource root;
    public ArrayList constraints;

    public static long computeMinPosition(TaskBase task, long position) {
        TaskSource taskSource = task.run;
        // A task in a DimensionRun ends the recursion and contributes only the given position.
        if (taskSource instanceof DimensionRun) {
            return position;
        }
        ArrayList dependencies = task.dependencies;
        long minPosition = position;
        int size = dependencies.size();
        for (int index = 0; index < size; index++) {
            TaskListener taskListener = (TaskListener) dependencies.get(index);
            // Only dependents in another run are followed; tasks of the same run are reached
            // through the start and end handling below.
            if ((taskListener instanceof TaskBase) && ((TaskBase) taskListener).run != taskSource) {
                TaskBase taskBase = (TaskBase) taskListener;
                minPosition = Math.min(minPosition, computeMinPosition(taskBase, taskBase.margin + position));
            }
        }
        if (task == taskSource.end) {
            long wrapDimension = taskSource.getWrapDimension();
            TaskBase start = taskSource.start;
            // Example: an end at 100 with wrap dimension 40 and start margin 8 gives a start
            // position of 60 and a candidate of 52. Both are compared with the dependents'
            // minimum.
            long startPosition = position - wrapDimension;
            return Math.min(Math.min(minPosition, computeMinPosition(start, startPosition)), startPosition - start.margin);
        }
        return minPosition;
    }

    public static long computeMaxPosition(TaskBase task, long position) {
        TaskSource taskSource = task.run;
        if (taskSource instanceof DimensionRun) {
            return position;
        }
        ArrayList dependencies = task.dependencies;
        long maxPosition = position;
        int size = dependencies.size();
        for (int index = 0; index < size; index++) {
            TaskListener taskListener = (TaskListener) dependencies.get(index);
            if ((taskListener instanceof TaskBase) && ((TaskBase) taskListener).run != taskSource) {
                TaskBase taskBase = (TaskBase) taskListener;
                maxPosition = Math.max(maxPosition, computeMaxPosition(taskBase, taskBase.margin + position));
            }
        }
        if (task == taskSource.start) {
            long wrapDimension = taskSource.getWrapDimension();
            TaskBase end = taskSource.end;
            // This mirrors the minimum case: a start at 100 with wrap 40 and end margin 8 gives an
            // end position of 140 and a candidate of 132.
            long endPosition = position + wrapDimension;
            return Math.max(Math.max(maxPosition, computeMaxPosition(end, endPosition)), endPosition - end.margin);
        }
        return maxPosition;
    }
}
