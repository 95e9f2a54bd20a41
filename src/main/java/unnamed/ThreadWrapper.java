/*
 * Binds a ThreadContext to one fixed Thread, which getThread returns unchanged.
 */
package unnamed;

public final class ThreadWrapper extends ThreadContext {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
