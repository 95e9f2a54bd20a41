/*
 * The listener that a report fragment tells about its activity's start and resume
 * (androidx.lifecycle's ReportFragment.ActivityInitializationListener of the process lifecycle).
 */
package unnamed;

public class ActivityInitListener {
    public ProcessLifecycleTracker owner;
}
