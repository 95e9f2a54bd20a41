/*
 * A provider of asset fetchers (Glide's AssetUriLoader.AssetFetcherFactory) as AssetLoaderFactory
 * sees it: a type it implements, with none of the members called.
 */
package unnamed;

public interface AssetFetcherProvider {
}
