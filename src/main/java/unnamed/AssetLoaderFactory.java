/*
 * Builds asset-backed data loaders over one AssetManager, passing itself as the fetcher provider.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements LoaderFactory, AssetFetcherProvider {
    public final int kind;
    public final AssetManager assets;

    public AssetLoaderFactory(AssetManager assetManager, int i) {
        this.kind = i;
        this.assets = assetManager;
    }

    @Override
    public final DataLoader build(ModelOptions registry) {
        // Both kinds build the same AssetDataLoader; the registry argument is not consulted.
        switch (this.kind) {
            case 0:
                return new AssetDataLoader(this.assets, this);
            default:
                return new AssetDataLoader(this.assets, this);
        }
    }

    /**
     * Nothing is held beyond the AssetManager, so teardown does nothing.
     */
    @Override
    public final void teardown() {
    }
}
