/*
 * Base of ThreadWrapper: something that runs on, and names, one thread.
 */
package unnamed;

public abstract class ThreadContext {
    public abstract Thread getThread();
}
