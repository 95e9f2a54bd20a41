/*
 * Shared singleton MutationPolicy whose toString returns a fixed name.
 */
package unnamed;

public final class NeverEqualPolicy implements MutationPolicy {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();

    @Override
    public final String toString() {
        return "NeverEqualPolicy";
    }
}
