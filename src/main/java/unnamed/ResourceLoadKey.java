/*
 * Immutable triple pairing a ResourceKey with a LoadTarget and an int index, all fixed at
 * construction.
 */
package unnamed;

public
final class ResourceLoadKey {
    public final ResourceKey loadKey;
    public final LoadTarget resourceKey;

    public final int index;

    public ResourceLoadKey(ResourceKey key1, LoadTarget key2, int index) {
        super();
        this.loadKey = key1;
        this.resourceKey = key2;
        this.index = index;
    }
}
