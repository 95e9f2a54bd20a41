/*
 * Sends coroutine exceptions on to the platform's uncaught-exception pre-handler, but only on API
 * levels 26 and 27; on every other level handleException returns at once. The pre-handler getter
 * is looked up by reflection on the first call, and the result is cached in a volatile field. The
 * instance itself serves as the "not yet looked up" marker.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PreHandlerExceptionHandler extends AbstractCoroutineElement implements CoroutineExceptionHandler {
    /**
     * Holds this instance until the first lookup, then the found Method or null. Because null is
     * also a cached outcome, "this" is what separates "never looked up" from "looked up and
     * absent".
     */
    private volatile Object preHandler;

    public PreHandlerExceptionHandler() {
        // Registers the handler under CoroutineExceptionHandler.Key as its context element key.
        super(CoroutineExceptionHandler.Key);
        this.preHandler = this;
    }

    // On API 26-27, forwards the exception to Thread's uncaught-exception pre-handler,
    // which is looked up once by reflection and then cached.
    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable exception) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }
        Object currentPreHandler = this.preHandler;
        Method method = null;
        Thread.UncaughtExceptionHandler result = null;
        if (currentPreHandler != this) {
            method = (Method) currentPreHandler;
        } else {
            try {
                // A getter that is missing, not public or not static is cached as null, so the
                // reflective lookup never runs again and later calls skip straight to doing
                // nothing.
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable unused) {
                method = null;
            }
            this.preHandler = method;
        }
        // A null receiver is valid here because the method was checked to be static. A null or
        // non-handler return value leaves result null, and no handler is called.
        // The getter's checked exceptions (IllegalAccessException, InvocationTargetException)
        // are rethrown unchecked.
        try {
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                result = (Thread.UncaughtExceptionHandler) invoke;
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        if (result != null) {
            uncaughtExceptionHandler = result;
        } else {
            uncaughtExceptionHandler = null;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
