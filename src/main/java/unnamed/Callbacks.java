/*
 * Listener with two notifications, onReady and onClose, that take no arguments and return nothing.
 */
package unnamed;

public interface Callbacks {
    void onClose();
    void onReady();
}
