/*
 * Builds a resource-backed loader whose inner loader depends on the type code. 0 asks the registry
 * for a Uri-to-AssetFileDescriptor loader, 1 for a Uri-to-InputStream loader, and any other value
 * uses the empty loader.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements LoaderFactory {
    public final int type;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, int type) {
        this.type = type;
        this.resources = resources;
    }

    @Override
    public final Loader build(ModelOptions registry) {
        switch (this.type) {
            case 0:
                return new ResourceIdLoader(this.resources, registry.build(Uri.class, AssetFileDescriptor.class));
            case 1:
                return new ResourceIdLoader(this.resources, registry.build(Uri.class, InputStream.class));
            default:
                return new ResourceIdLoader(this.resources, EmptyLoader.INSTANCE);
        }
    }

    @Override
    public final void teardown() {
    }
}
