/*
 * Handles the two buttons of a free-trial prompt: kind 0 closes it, and any other kind checks
 * whether this device already asked for a trial and, if not, shows loading and starts the
 * activation job in the background.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

public final class TrialClickHandler implements View.OnClickListener {
    public final int kind;
    public final EditorDoneAction controller;

    public TrialClickHandler(EditorDoneAction editorNextAction, int kind) {
        this.kind = kind;
        this.controller = editorNextAction;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.controller.dismiss();
                return;
            default:
                EditorDoneAction editorNextAction = this.controller;
                // Kept when the Android ID is null or cannot be read, so every such device shares
                // the single flag key has_trial_unknown.
                String deviceId = "unknown";
                Context context = editorNextAction.context;
                try {
                    String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    if (string != null) {
                        deviceId = string;
                    }
                } catch (Exception ignored) {
                }
                // The flag is keyed per device ID in private-mode preferences; it is only read
                // here, and the job receives these same preferences and the same ID.
                SharedPreferences prefs = context.getSharedPreferences("trial_prefs", 0);
                if (prefs.getBoolean("has_trial_" + deviceId, false)) {
                    Toast.makeText(context, "Você já solicitou o teste grátis anteriormente neste dispositivo.", Toast.LENGTH_LONG).show();
                    return;
                }
                editorNextAction.setLoading(true);
                final String trialId = deviceId;
                CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(editorNextAction.owner), (bridgeScope, bridgeCont) -> new FreeTrialActivationJob(editorNextAction).freeTrialActivationJob(prefs, trialId, bridgeCont));
                return;
        }
    }
}
