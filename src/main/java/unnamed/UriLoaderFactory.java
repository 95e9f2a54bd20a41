/*
 * Model loader for media-store Uris on API 29 and above. handles accepts only those Uris, and
 * buildLoadData wraps each one in a key plus a UriFetcher that receives both delegate loaders, the
 * requested size, the options and the target data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class UriLoaderFactory implements gy0 {
    public final Context appContext;
    public final gy0 primaryLoader;
    public final gy0 secondaryLoader;
    public final Class dataClass;

    public UriLoaderFactory(Context context, gy0 primaryLoader, gy0 secondaryLoader, Class dataClass) {
        // Keeps the application context rather than the caller's context, so the loader holds no
        // Activity.
        this.appContext = context.getApplicationContext();
        this.primaryLoader = primaryLoader;
        this.secondaryLoader = secondaryLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        return new LoadData(new AppVersionKey(uri), new UriFetcher(this.appContext, this.primaryLoader, this.secondaryLoader, uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Below API 29 this is false for every Uri, so other loaders must handle them.
        return Build.VERSION.SDK_INT >= 29 && AppUtils.isMediaStoreUri(uri);
    }
}
