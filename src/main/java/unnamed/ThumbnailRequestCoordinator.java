/*
 * Runs a thumbnail request alongside a primary request under one shared lock: the thumbnail may
 * show its image only until the primary completes, success of the primary clears an unfinished
 * thumbnail, and only primary events reach the parent coordinator. Each request has an int status:
 * 1 running, 2 paused, 3 cleared, 4 complete, 5 failed, as set by begin, pause, clear and the
 * success and failure callbacks.
 */
package unnamed;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request2 {
    public final RequestCoordinator coordinator;
    /**
     * primary and thumbnail must be assigned before begin, clear, pause or isEmpty, which
     * dereference them.
     */
    public volatile Request2 primary;
    public int primaryStatus = 3;
    public volatile Request2 thumbnail;
    public boolean autoRunning;
    public int thumbnailStatus = 3;
    /**
     * Guards every status read and write; it comes from the constructor, so it can be shared with
     * other coordinators.
     */
    public final Object lock;

    public ThumbnailRequestCoordinator(Object lock, RequestCoordinator requestCoordinator) {
        this.lock = lock;
        this.coordinator = requestCoordinator;
    }

    @Override
    public final boolean isEmpty() {
        boolean z;
        synchronized (this.lock) {
            // True if either request is empty; canNotifyStatusChanged then refuses the primary's
            // update.
            z = this.thumbnail.isEmpty() || this.primary.isEmpty();
        }
        return z;
    }

    @Override
    public final boolean isEquivalentTo(Request2 request) {
        if (!(request instanceof ThumbnailRequestCoordinator)) {
            return false;
        }
        ThumbnailRequestCoordinator thumbnailRequestCoordinator = (ThumbnailRequestCoordinator) request;
        Request2 request2 = this.primary;
        // Null-aware: two coordinators are equivalent when each pair of requests is null on both
        // sides or equivalent.
        if (request2 == null ? thumbnailRequestCoordinator.primary != null : !request2.isEquivalentTo(thumbnailRequestCoordinator.primary)) {
            return false;
        }
        Request2 request3 = this.thumbnail;
        return request3 == null ? thumbnailRequestCoordinator.thumbnail == null : request3.isEquivalentTo(thumbnailRequestCoordinator.thumbnail);
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            // True only for the span of begin; a clear reached from inside thumbnail.begin on this
            // thread resets it, and the check below then skips starting the primary.
            this.autoRunning = true;
            try {
                // The thumbnail is skipped once the primary is complete or while it is already
                // running; after a pause both statuses are 2, so both restart.
                if (this.primaryStatus != 4 && this.thumbnailStatus != 1) {
                    this.thumbnailStatus = 1;
                    this.thumbnail.begin();
                }
                if (this.autoRunning && this.primaryStatus != 1) {
                    this.primaryStatus = 1;
                    this.primary.begin();
                }
            } finally {
                this.autoRunning = false;
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(Request2 request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.coordinator;
            // Only the primary, and only while it is not paused, may report being cleared, and the
            // parent has the final say when present.
            z = (requestCoordinator == null || requestCoordinator.canNotifyCleared(this))
                    && request.equals(this.primary) && this.primaryStatus != 2;
        }
        return z;
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.autoRunning = false;
            this.primaryStatus = 3;
            this.thumbnailStatus = 3;
            this.thumbnail.clear();
            this.primary.clear();
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request2 request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.coordinator;
            z = (requestCoordinator == null || requestCoordinator.canNotifyStatusChanged(this))
                    && request.equals(this.primary) && !isEmpty();
        }
        return z;
    }

    @Override
    public final void onRequestFailed(Request2 request) {
        synchronized (this.lock) {
            // A thumbnail failure is recorded but not forwarded, so the parent hears only about
            // the primary.
            if (!request.equals(this.primary)) {
                this.thumbnailStatus = 5;
                return;
            }
            this.primaryStatus = 5;
            RequestCoordinator requestCoordinator = this.coordinator;
            if (requestCoordinator != null) {
                requestCoordinator.onRequestFailed(this);
            }
        }
    }

    @Override
    public final boolean canSetImage(Request2 request) {
        boolean z;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.coordinator;
            z = (requestCoordinator == null || requestCoordinator.canSetImage(this))
                    && (request.equals(this.primary) || this.primaryStatus != 4);
        }
        return z;
    }

    @Override
    public final void onRequestSuccess(Request2 request) {
        synchronized (this.lock) {
            if (!request.equals(this.thumbnail)) {
                this.primaryStatus = 4;
                RequestCoordinator requestCoordinator = this.coordinator;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestSuccess(this);
                }
                // Any request other than the thumbnail counts as the primary; once it succeeds, an
                // unfinished thumbnail is cleared, as it can no longer set an image.
                if (!Util2.isComplete(this.thumbnailStatus)) {
                    this.thumbnail.clear();
                }
                return;
            }
            this.thumbnailStatus = 4;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            return this.primaryStatus == 3;
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.lock) {
            RequestCoordinator requestCoordinator = this.coordinator;
            root = requestCoordinator != null ? requestCoordinator.getRoot() : this;
        }
        return root;
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.primaryStatus == 1;
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Requests that Util2.isComplete reports as finished keep their status; the rest are
            // marked 2 and paused.
            if (!Util2.isComplete(this.thumbnailStatus)) {
                this.thumbnailStatus = 2;
                this.thumbnail.pause();
            }
            if (!Util2.isComplete(this.primaryStatus)) {
                this.primaryStatus = 2;
                this.primary.pause();
            }
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.primaryStatus == 4;
        }
    }
}
