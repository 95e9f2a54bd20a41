/*
 * Finds a decoded resource in the disk cache and starts loading it. startNext walks every pair of
 * source cache key and registered resource class, builds a DataCacheKey for each pair and looks it
 * up in the disk cache. For a cached file, it tries the model loaders registered for that file
 * until one yields LoadData whose data class has a load path, then starts that fetcher with this
 * object as callback. The index and loader fields persist between calls, so each startNext resumes
 * where the last one stopped. Fetch results go to the GeneratorCallback tagged
 * RESOURCE_DISK_CACHE.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Generates data fetchers that load resources from the disk cache.
 */
public final class DataCacheLoader implements DataFetcherGenerator, DataFetcherCallback {

    public final DecodeHelper decodeHelper;
    public final GeneratorCallback callback;

    public int sourceKeyIndex;
    /**
     * Starts at -1 so the first increment in startNext selects resource class 0.
     */
    public int loadPathIndex = -1;

    public List loaders;
    public int loaderIndex;
    /**
     * Volatile so cancel sees the latest value assigned by startNext.
     */
    public volatile LoadData currentLoadData;

    public File cacheFile;
    public DataCacheKey cacheKey;
    public CacheKey currentSourceKey;

    public DataCacheLoader(DecodeHelper decodeHelper, GeneratorCallback callback) {
        this.decodeHelper = decodeHelper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        final ArrayList cacheKeys = decodeHelper.getCacheKeys();
        if (cacheKeys.isEmpty()) {
            return false;
        }
        final List resourceClasses = decodeHelper.getRegisteredResourceClasses();
        if (resourceClasses.isEmpty()) {
            // Having no resource classes is accepted only when the requested type is File; any
            // other target has no load path and fails.
            if (File.class.equals(decodeHelper.transcodeClass)) {
                return false;
            } else {
                throw new IllegalStateException(
                        "Failed to find any load path from " + decodeHelper.model.getClass() + " to "
                                + decodeHelper.transcodeClass);
            }
        }

        while (true) {
            if (loaders != null && loaderIndex < loaders.size()) {
                boolean started = false;
                currentLoadData = null;

                // Loaders are tried in order and loaderIndex moves past each one, so if none
                // yields usable LoadData this call returns false and the next call moves on to the
                // next key/class pair.
                while (!started && loaderIndex < loaders.size()) {
                    final DataFetcher modelLoader = (DataFetcher) loaders.get(loaderIndex++);
                    final DecodeHelper helper = decodeHelper;
                    currentLoadData = modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
                    if (currentLoadData != null
                            && decodeHelper.getLoadPath(currentLoadData.fetcher.getDataClass()) != null) {
                        started = true;
                        currentLoadData.fetcher.loadData(decodeHelper.priority, this);
                    }
                }
                return started;
            }

            // Advances the class index, wrapping to 0 and moving to the next source key when
            // classes run out; with 2 keys and 3 classes the pairs run
            // (0,0),(0,1),(0,2),(1,0)…(1,2), and the next step sets sourceKeyIndex to 2, which
            // ends the search.
            ++loadPathIndex;
            if (loadPathIndex >= resourceClasses.size()) {
                ++sourceKeyIndex;
                if (sourceKeyIndex >= cacheKeys.size()) {
                    return false;
                }

                loadPathIndex = 0;
            }

            final CacheKey sourceKey = (CacheKey) cacheKeys.get(sourceKeyIndex);
            final Class resourceClass = (Class) resourceClasses.get(loadPathIndex);
            final ImageTransformation transformation = decodeHelper.getTransformation(resourceClass);

            DecodeHelper helper = decodeHelper;
            cacheKey = new DataCacheKey(helper.context.arrayPool, sourceKey, helper.signature, helper.width,
                    helper.height, transformation, resourceClass, helper.options);
            final File file = helper.diskCacheProvider.getDiskCache().get(cacheKey);

            // cacheFile is overwritten even with null, but only a hit replaces loaders, so on a
            // miss the old, already exhausted list is skipped and the loop continues.
            cacheFile = file;
            if (file != null) {
                currentSourceKey = sourceKey;
                loaders = decodeHelper.context.getRegistry().getModelLoaders(file);
                loaderIndex = 0;
            }
        }
    }

    @Override
    public void cancel() {
        // Reads the volatile field once so the null check and the cancel act on the same object.
        final LoadData loadData = currentLoadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public void onLoadFailed(Exception e) {
        final DataCacheKey cacheKey = this.cacheKey;
        // Failure reports the DataCacheKey, while success reports the original source key together
        // with it.
        callback.onDataFetcherFailed(cacheKey, e, currentLoadData.fetcher, DataSource2.RESOURCE_DISK_CACHE);
    }

    @Override
    public void onDataReady(Object data) {
        GeneratorCallback generatorCallback = callback;
        CacheKey sourceKey = currentSourceKey;
        generatorCallback.onDataFetcherReady(sourceKey, data, currentLoadData.fetcher,
                DataSource2.RESOURCE_DISK_CACHE, cacheKey);
    }
}
