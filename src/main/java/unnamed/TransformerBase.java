/*
 * Base of DefaultTransformer: holds the source it was built on.
 */
package unnamed;

public abstract class TransformerBase {
    public final TransformerSource source;

    public TransformerBase(TransformerSource source) {
        this.source = source;
    }
}
