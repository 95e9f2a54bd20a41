/*
 * Lets Java start Kotlin suspend work. A Java caller passes the suspend function in its JVM form
 * (its arguments, then the scope it runs in if it takes one, then the Continuation) as a
 * SuspendCall lambda, and launch runs that call in a coroutine of the given scope.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun interface SuspendCall {
    fun call(scope: CoroutineScope, continuation: Continuation<Any?>): Any?
}

object CoroutineBridge {
    @JvmStatic
    fun launch(scope: CoroutineScope, call: SuspendCall): Job = launch(scope, EmptyCoroutineContext, call)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, call: SuspendCall): Job =
        scope.launch(context) {
            suspendCoroutineUninterceptedOrReturn<Any?> { call.call(this@launch, it) }
        }
}
