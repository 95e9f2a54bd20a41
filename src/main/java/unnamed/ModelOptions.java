/*
 * The registry of model loaders (Glide's MultiModelLoaderFactory) as ResourceLoaderFactory sees
 * it: it builds the loader for a model class and a data class.
 */
package unnamed;

public interface ModelOptions {
    Loader build(Class modelClass, Class dataClass);
}
