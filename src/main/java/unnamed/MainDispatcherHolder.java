/*
 * Chooses, once at class load, the object used for delays: DefaultDispatcher.instance unless the
 * system property kotlinx.coroutines.main.delay is true, in which case the main dispatcher is used
 * if it implements Delay.
 */
package unnamed;

public abstract class MainDispatcherHolder {

    public static final Delay main;

    static {
        int processorCount = SystemProps.processorCount;
        String delayProperty = null;
        try {
            delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }
        if (delayProperty == null || !Boolean.parseBoolean(delayProperty)) {
            DefaultDispatcher defaultDispatcher = DefaultDispatcher.instance;
            main = defaultDispatcher;
        } else {
            SchedulerDispatcher defaultScheduler = Dispatchers.defaultDispatcher;
            Dispatcher2 mainDispatcher = IoDispatcherHolder.dispatcher;
            HandlerDispatcher immediate = ((HandlerDispatcher) mainDispatcher).immediate;
            main = !(mainDispatcher instanceof Delay) ? DefaultDispatcher.instance : (Delay) mainDispatcher;
        }
    }
}
