/*
 * An alert dialog's parameters (appcompat's AlertController.AlertParams) as ItemClickDispatcher
 * sees them: the click listener of the dialog's list and whether a click leaves the dialog open
 * (a single-choice list).
 */
package unnamed;

import android.content.DialogInterface;

public final class AlertParams {
    public DialogInterface.OnClickListener listener;
    public boolean autoDismiss;
}
