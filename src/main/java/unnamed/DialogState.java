/*
 * State that DialogHandle.getState returns; it declares nothing the handle uses.
 */
package unnamed;

public interface DialogState {
}
