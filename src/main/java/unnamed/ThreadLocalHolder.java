/*
 * Holds one static ThreadLocal, so each thread that uses it sees its own separate value.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}
