/*
 * A pooled lookup key that goes back to its pool once used (ArrayPoolKey).
 */
package unnamed;

public interface PoolableKey {
    void release();
}
