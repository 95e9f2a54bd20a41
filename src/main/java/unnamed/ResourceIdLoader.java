/*
 * A loader of Android resource ids (Glide's ResourceLoader) as ResourceLoaderFactory sees it: the
 * resources it reads and the Uri loader it hands the resource's Uri to.
 */
package unnamed;

import android.content.res.Resources;

public final class ResourceIdLoader implements Loader {
    public final Resources resources;
    public final Loader uriLoader;

    public ResourceIdLoader(Resources resources, Loader uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}
