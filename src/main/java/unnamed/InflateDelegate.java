/*
 * Inflates one kind of drawable from XML for appcompat's resource manager
 * (ResourceManagerInternal.InflateDelegate); DrawableInflaterFactory picks the kind.
 */
package unnamed;

public interface InflateDelegate {
}
