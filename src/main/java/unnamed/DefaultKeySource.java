/*
 * The default, empty headers of a cached URL (Glide's Headers.DEFAULT); one shared instance.
 */
package unnamed;

public final class DefaultKeySource implements KeySource {
}
