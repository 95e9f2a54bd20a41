/*
 * Glyph check interface that TextMeasurer implements; it declares nothing the measurer uses.
 */
package unnamed;

public interface GlyphChecker {
}
