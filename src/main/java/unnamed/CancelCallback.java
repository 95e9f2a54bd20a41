/*
 * Dialog cancel listener that runs the stored Function0. The kind value picks one branch per
 * screen, but every branch, including the default for unknown kinds, ends by invoking the
 * callback, so a cancel always has the same effect whatever kind is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.DialogInterface;

import com.syrenor.neobox.ui.FullscreenPlayerActivity;
import com.syrenor.neobox.ui.HotListActivity;
import com.syrenor.neobox.ui.MainActivity;

public final class CancelCallback implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Function0 callback;

    /**
     * Kinds 0 and 1 have their own branches; any other value takes the default branch, which
     * behaves the same way.
     */
    public CancelCallback(Function0 confirmCallback, int i) {
        this.kind = i;
        this.callback = confirmCallback;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = this.kind;
        Function0 confirmCallback = this.callback;
        switch (i) {
            case 0:
                confirmCallback.invoke();
                return;
            case 1:
                confirmCallback.invoke();
                return;
            default:
                confirmCallback.invoke();
                return;
        }
    }
}
