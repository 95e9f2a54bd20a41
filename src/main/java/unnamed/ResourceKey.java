/*
 * First key of a ResourceLoadKey; it declares nothing the key uses.
 */
package unnamed;

public interface ResourceKey {
}
