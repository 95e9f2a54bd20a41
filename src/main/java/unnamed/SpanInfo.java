/*
 * Span that a ListLayoutParams item is laid out in; it declares nothing the params use.
 */
package unnamed;

public final class SpanInfo {
}
