/*
 * The headers that belong to a cached URL's key (Glide's Headers), with the default, empty set.
 */
package unnamed;

public interface KeySource {
    DefaultKeySource DEFAULT = new DefaultKeySource();
}
