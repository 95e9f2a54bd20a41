/*
 * Source a transformer is built on; it declares nothing DefaultTransformer uses.
 */
package unnamed;

public interface TransformerSource {
}
