/*
 * A shared Glide loader setting picked by kind (R8 merged several of Glide's singletons into one
 * class; kind 9 stands for the default headers).
 */
package unnamed;

public final class LoaderConfig {
    public final int kind;

    public LoaderConfig(int kind) {
        this.kind = kind;
    }
}
