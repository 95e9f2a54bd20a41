/*
 * A model loader (Glide's ModelLoader) as ResourceLoaderFactory sees it: what a factory builds.
 */
package unnamed;

public interface Loader {
}
