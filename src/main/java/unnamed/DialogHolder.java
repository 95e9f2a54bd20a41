/*
 * An alert dialog's controller (appcompat's AlertController) as the copied listeners see it: the
 * dialog, its scrolling message view and list, and the scroll indicators above and below them.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

public class DialogHolder {
    public DialogInterface dialog;
    public View scrollView;
    public ListView listView;

    /**
     * Shows the upper indicator while the view can scroll up and the lower one while it can
     * scroll down.
     */
    public static void manageScrollIndicators(View view, View upIndicator, View downIndicator) {
        if (upIndicator != null) {
            upIndicator.setVisibility(view.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        }
        if (downIndicator != null) {
            downIndicator.setVisibility(view.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
