/*
 * The "Buscar" button of the home screen's channel search (MENU key, kind 1): a non-empty query
 * searches the stored channels (LoadChannelsCoroutine).
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syrenor.neobox.ui.MainActivity;

public final class SearchPositiveListener implements DialogInterface.OnClickListener {
    public final EditText input;
    public final MainActivity activity;
    public final int kind;

    public SearchPositiveListener(EditText input, MainActivity activity, int kind) {
        this.input = input;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String query = input.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(activity), (bridgeScope, bridgeCont) ->
                LoadChannelsCoroutineKt.loadChannels(activity, query, bridgeCont));
    }
}
