/*
 * Observer contract that receives an owner together with the event it raised.
 */
package unnamed;

public interface ValueCallback extends androidx.lifecycle.LifecycleObserver {
    void onResult(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event);
}
