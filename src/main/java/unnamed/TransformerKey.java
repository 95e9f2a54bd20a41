/*
 * Shared key object that DefaultTransformer exposes as DEFAULT.
 */
package unnamed;

public final class TransformerKey {
}
