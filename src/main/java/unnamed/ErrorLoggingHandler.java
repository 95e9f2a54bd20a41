/*
 * Coroutine context element registered under the key given to its constructor, serving as the
 * exception handler of that context.
 */
package unnamed;

import androidx.annotation.NonNull;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorLoggingHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Uncaught coroutine exceptions are ignored
    @Override
    public final void handleException(@NonNull kotlin.coroutines.CoroutineContext context, @NonNull Throwable exception) {
    }

    /**
     * The key passed here determines which context slot this element occupies.
     */
    public ErrorLoggingHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
