/*
 * Singleton dispatcher that hands every runnable to the default dispatcher's scheduler with the
 * shared task context, ignoring the coroutine context it is given.
 */
package unnamed;

public final class MainDispatcher extends ListAdapter2 {
    public static final MainDispatcher instance = new MainDispatcher();

    @Override
    public final void dispatch(final kotlin.coroutines.CoroutineContext context, final Runnable runnable) {
        final SchedulerDispatcher dispatcher = DispatcherInstances.defaultDispatcher;
        final TaskContext taskContext = TaskContexts.shared;
        dispatcher.scheduler.dispatch(runnable, taskContext, false);
    }
}
