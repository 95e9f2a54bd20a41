/*
 * A value computed on first use, as SynchronizedLazy gives it.
 */
package unnamed;

public interface Lazy {
    Object getValue();
}
