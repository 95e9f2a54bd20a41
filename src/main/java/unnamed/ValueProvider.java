/*
 * A supplier of values (Guava's Supplier, as media3 uses it) as PlaybackSessionManagerSupplier
 * sees it: get returns the next value.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
