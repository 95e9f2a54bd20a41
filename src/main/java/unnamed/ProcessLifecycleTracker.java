/*
 * The lifecycle of the whole process (androidx.lifecycle's ProcessLifecycleOwner) as the report
 * fragment drives it: how many activities are started, whether ON_STOP was sent, its registry, and
 * what it does when an activity resumes.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class ProcessLifecycleTracker {
    public int startedCounter;
    public boolean stopSent;
    public Registry registry;

    public abstract void onActivityResumed();

    /** The lifecycle registry of the process, which takes the events. */
    public abstract static class Registry {
        public abstract void handleEvent(Lifecycle.Event event);
    }
}
