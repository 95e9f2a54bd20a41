/*
 * Cancels one registration of a BackCallback on its owner: it removes the callback from the
 * owner's queue, clears the owner's c field only when it holds this callback, detaches this handle
 * from the callback, and then fires and drops its enabledChangedCallback.
 */
package unnamed;

public final class OnBackCancelHandle implements CancelableHandle {
    public final androidx.activity.a owner;
    public final BackCallback callback;

    public OnBackCancelHandle(androidx.activity.a owner, BackCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        androidx.activity.a dispatcher = this.owner;
        CallbackQueue callbacks = dispatcher.b;
        BackCallback callback = this.callback;
        callbacks.remove(callback);
        if (kotlin.jvm.internal.Intrinsics.areEqual(dispatcher.c, callback)) {
            callback.getClass();
            dispatcher.c = null;
        }
        callback.cancellables.remove(this);
        ConfirmCallback confirmCallback = callback.enabledChangedCallback;
        if (confirmCallback != null) {
            confirmCallback.invoke();
        }
        // Because the field is cleared after the call, a second cancel finds null and invokes
        // nothing.
        callback.enabledChangedCallback = null;
    }
}
