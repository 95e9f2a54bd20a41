/*
 * Lets callers read a dialog's state and show or dismiss it.
 */
package unnamed;

public interface DialogHandle {

    boolean isShowing();

    DialogState getState();

    void dismiss();

    void show();

}
