/*
 * Model loader factory whose kind selects both the PathLoader it holds and the loader it builds:
 * kind 0 wraps the builder in an IndexedResourceLoader, and any other kind in a
 * SingleResourceLoader.
 */
package unnamed;

public final class PipelineBuilder implements ModelLoaderFactory {
    public final int kind;
    public final PathLoader builder;

    public PipelineBuilder(int i) {
        this.kind = i;
        // Only kind 1 uses the no-argument PathLoader; every other kind passes code 4 and this
        // factory to it.
        if (i != 1) {
            this.builder = new PathLoader(4, this);
        } else {
            this.builder = new PathLoader();
        }
    }

    @Override // unnamed.ModelLoaderFactory
    public final ResourceLoader build(ModelOptions optimizer) {
        switch (this.kind) {
            case 0:
                return new IndexedResourceLoader(1, this.builder);
            default:
                return new SingleResourceLoader(this.builder);
        }
    }

    /**
     * Holds nothing that needs releasing, so teardown does nothing.
     */
    @Override // unnamed.ModelLoaderFactory
    public final void teardown() {
    }
}
