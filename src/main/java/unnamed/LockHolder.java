/*
 * Holds one shared object whose monitor callers can synchronize on.
 */
package unnamed;

public abstract class LockHolder {
    public static final Object LOCK = new Object();
}
