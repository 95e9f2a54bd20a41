/*
 * Builds a Handler whose messages are asynchronous. On API 28 and above it uses
 * Handler.createAsync; below that it uses the three-argument constructor with the async flag. It
 * falls back to an ordinary Handler when that constructor is missing. The object's init wraps such
 * a handler for the main looper in a HandlerDispatcher.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerProvider {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // The result is discarded; any failure while building it is swallowed
        runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Obtains an asynchronous Handler through reflection, falling back to a plain one
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        val handler: Any?
        if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is a static method, so it is invoked through reflection with a null
            // receiver.
            handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper)
        } else {
            val declaredConstructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Only a missing constructor leads to the plain Handler; other reflection errors
                // propagate.
                return Handler(looper)
            }
            // The true flag makes the handler asynchronous, so its messages are not held back by
            // sync barriers.
            handler = declaredConstructor.newInstance(looper, null, true)
        }
        return handler as Handler
    }
}
