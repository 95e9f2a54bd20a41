/*
 * Disposes the handle of every HandleHolder in its array on cancellation, whether through onCancel
 * or when invoked as a function, which then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DisposeHandlersOnCancel extends ExceptionObserver {
    public final HandleHolder[] handlers;

    public DisposeHandlersOnCancel(HandleHolder[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.disposeAll();
    }

    /**
     * Disposes in array order; an exception from one dispose ends the loop and leaves the later
     * handles undisposed.
     */
    public final void disposeAll() {
        for (HandleHolder holder : this.handlers)
            holder.handle.dispose();
    }

    @Override
    public final Object invoke(Object o) {
        Throwable cause = (Throwable) o;
        this.disposeAll();
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handlers + ']';
    }
}
