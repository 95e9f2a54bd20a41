/*
 * A handler that a cancellable coroutine calls with the cause when it is cancelled (kotlinx.coroutines'
 * CancelHandler), also callable as a Kotlin function of the cause.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ExceptionObserver implements Function1 {
    public abstract void onCancel(Throwable cause);
}
