/*
 * Declares a one-method callback that takes a value together with a continuation.
 */
package unnamed;

public interface SuspendFunction {
   Object apply(Object obj, kotlin.coroutines.Continuation continuation);
}
