/*
 * Pool contract in which acquire hands out an instance and release takes one back, returning a
 * boolean result.
 */
package unnamed;

public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
