/*
 * Coalesces consecutive list-update notifications into single range calls before forwarding them
 * to the wrapped callback. It keeps one pending operation (1 insert, 2 remove, 3 change, 0 none)
 * with its start and count. A call that extends that operation merges into it, and any other call
 * flushes it first. Callers must call dispatchPending after the last update, or the final batch is
 * never forwarded.
 */
package unnamed;

public final class BatchingListUpdater implements androidx.recyclerview.widget.ListUpdateCallback {
    public final androidx.recyclerview.widget.ListUpdateCallback callback;
    public Object pendingPayload;
    public int pendingType = 0;
    public int pendingStart = -1;
    public int pendingCount = -1;

    public BatchingListUpdater(androidx.recyclerview.widget.ListUpdateCallback callback) {
        this.pendingPayload = null;
        this.callback = callback;
    }

    /**
     * Forwards the pending operation, if any, then clears it; start and count keep stale values
     * but are ignored while the type is 0.
     */
    public final void dispatchPending() {
        int type = this.pendingType;
        if (type == 0) {
            return;
        }
        androidx.recyclerview.widget.ListUpdateCallback callback = this.callback;
        if (type == 1) {
            callback.onInserted(this.pendingStart, this.pendingCount);
        } else if (type == 2) {
            callback.onRemoved(this.pendingStart, this.pendingCount);
        } else if (type == 3) {
            callback.onChanged(this.pendingStart, this.pendingCount, this.pendingPayload);
        }
        this.pendingPayload = null;
        this.pendingType = 0;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        if (this.pendingType == 3) {
            int start = this.pendingStart;
            int length = this.pendingCount;
            if (position <= start + length) {
                int end = position + count;
                // Merges only overlapping or touching ranges that carry the same payload
                // reference; for example, a pending change at 5 count 4 followed by onChanged(9,
                // 2) becomes start 5, count max(9, 11) - 5 = 6.
                if (end >= start && this.pendingPayload == payload) {
                    this.pendingStart = Math.min(position, start);
                    this.pendingCount = Math.max(length + start, end) - this.pendingStart;
                    return;
                }
            }
        }
        dispatchPending();
        this.pendingStart = position;
        this.pendingCount = count;
        this.pendingPayload = payload;
        this.pendingType = 3;
    }

    @Override
    public final void onInserted(int position, int count) {
        int start;
        // An insert merges when it lands inside the pending insert range or at either end of it;
        // for example, a pending insert at 3 count 2 followed by an insert at 5 count 1 becomes
        // start 3, count 3.
        if (this.pendingType == 1 && position >= (start = this.pendingStart)) {
            int length = this.pendingCount;
            if (position <= start + length) {
                this.pendingCount = length + count;
                this.pendingStart = Math.min(position, start);
                return;
            }
        }
        dispatchPending();
        this.pendingStart = position;
        this.pendingCount = count;
        this.pendingType = 1;
    }

    @Override
    public final void onMoved(int position, int toPosition) {
        // Moves are never batched, and the pending operation is flushed first so the order of
        // events is kept.
        dispatchPending();
        this.callback.onMoved(position, toPosition);
    }

    @Override
    public final void onRemoved(int position, int count) {
        int start;
        // A removal merges when the pending removal's start lies within the newly removed span,
        // because earlier removals shift later positions down; for example, a pending remove at 4
        // count 2 followed by a remove at 2 count 2 becomes start 2, count 4.
        if (this.pendingType == 2 && (start = this.pendingStart) >= position && start <= position + count) {
            this.pendingCount += count;
            this.pendingStart = position;
            return;
        }
        dispatchPending();
        this.pendingStart = position;
        this.pendingCount = count;
        this.pendingType = 2;
    }
}
