/*
 * Thumbnail query store that ContentQueryConfig holds; it declares nothing the config uses.
 */
package unnamed;

public interface PrimaryStore {
}
