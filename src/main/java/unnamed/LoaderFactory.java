/*
 * A model loader factory (Glide's ModelLoaderFactory) as ResourceLoaderFactory sees it: it builds
 * a loader from the registry and has a teardown step.
 */
package unnamed;

public interface LoaderFactory {
    Loader build(ModelOptions registry);

    void teardown();
}
