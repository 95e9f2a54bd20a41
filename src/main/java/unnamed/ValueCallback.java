/*
 * Observer contract that receives an owner together with the event it raised.
 */
package unnamed;

public interface ValueCallback extends BaseObserver {
    void onResult(EventOwner owner, OwnerEvent event);
}
