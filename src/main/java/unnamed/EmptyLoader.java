/*
 * The loader that loads nothing (Glide's UnitModelLoader) as ResourceLoaderFactory sees it: one
 * shared instance.
 */
package unnamed;

public final class EmptyLoader implements Loader {
    public static final EmptyLoader INSTANCE = new EmptyLoader();
}
