/*
 * Mutable holder pairing an enabled flag with a last update time.
 */
package unnamed;

public final class SampleState {
    public boolean enabled;
    public long lastUpdateTime;
}
