/*
 * Mutable paging flags and counters with no logic of their own.
 */
package unnamed;

public final class PagingState {
    public boolean isLoading;
    public boolean isActive;
    public int pendingIndex;
    public int pendingCount;
}
