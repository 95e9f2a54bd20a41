/*
 * A loader of assets (Glide's AssetUriLoader) as AssetLoaderFactory builds it: the asset manager
 * it reads and the provider of its fetchers.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetDataLoader implements DataLoader {
    public final AssetManager assets;
    public final AssetFetcherProvider fetcherProvider;

    public AssetDataLoader(AssetManager assets, AssetFetcherProvider fetcherProvider) {
        this.assets = assets;
        this.fetcherProvider = fetcherProvider;
    }
}
