/*
 * A model loader (Glide's ModelLoader) as AssetLoaderFactory sees it: the loader it builds, one of
 * the Loaders a LoaderFactory builds.
 */
package unnamed;

public interface DataLoader extends Loader {
}
