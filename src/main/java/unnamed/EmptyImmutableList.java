/*
 * Serializable singleton of ImmutableListBase that adds no elements of its own.
 */
package unnamed;

public final class EmptyImmutableList extends ImmutableListBase {
    private static final long serialVersionUID = 0L;
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    /**
     * Deserialization otherwise creates a second instance; handing back INSTANCE keeps identity
     * checks against the singleton working.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
