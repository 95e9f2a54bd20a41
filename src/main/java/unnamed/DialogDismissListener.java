/*
 * Dismisses the AlertDialog stored as the clicked view's tag.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.syrenor.neobox.ui.MainActivity;

public final class DialogDismissListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // A missing tag or a tag of another type makes the click do nothing.
        if (!(tag instanceof AlertDialog)) {
            tag = null;
        }
        AlertDialog alertDialog = (AlertDialog) tag;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
