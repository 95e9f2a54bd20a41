/*
 * Transformer subclass that passes its source to the base class and exposes a shared static key.
 */
package unnamed;

public final class DefaultTransformer extends TransformerBase {
    public static final TransformerKey DEFAULT = new TransformerKey();

    public DefaultTransformer(TransformerSource source) {
        super(source);
    }
}
