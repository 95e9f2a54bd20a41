/*
 * Responds to profile screen switches in one of two modes, picked by the constructor. Mode 1 holds
 * SharedPreferences and stores the "hide_adult_content" flag. Mode 0 holds a dialog and turns
 * adult content on or off, sending the user to a PIN dialog when a password has to be created or
 * checked. Every completed path refreshes statusText and then updates it through the activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.syrenor.neobox.ui.ProfileActivity;

public final class ParentalControlToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;
    public final ProfileActivity activity;
    public final TextView statusText;

    /**
     * Mode 1 constructor: target holds the SharedPreferences that receive the hide flag.
     */
    public ParentalControlToggleListener(SharedPreferences preferences, ProfileActivity activity, TextView statusText) {
        this.mode = 1;
        this.target = preferences;
        this.activity = activity;
        this.statusText = statusText;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.mode) {
            case 0: {
                Dialog d = (Dialog) this.target;
                if (isChecked) {
                    // Enabling with no password set closes this dialog and opens PIN setup with
                    // callback mode 3. The status text is left unchanged on this path.
                    if (!(activity.settingsManager).hasPassword()) {
                        d.dismiss();
                        activity.showPinDialog("Configurar Controle Parental", "Crie uma senha de 4 digitos para proteger o conteudo adulto", new ProfilePinCallback(activity, 3));
                        return;
                    }
                    // A password already exists, so enabling needs no PIN entry.
                    Intrinsics.checkNotNull(statusText);
                    activity.updateAdultStatus(statusText, true);
                    Toast.makeText(activity, "Conte\u00fado adulto ativado", Toast.LENGTH_SHORT).show();
                    return;
                }
                if ((activity.settingsManager).hasPassword()) {
                    // Disabling while a password exists requires the PIN, checked through callback
                    // mode 0.
                    if ((activity.settingsManager).hasPassword()) {
                        d.dismiss();
                        activity.showPinDialog("Desativar Conte\u00fado Adulto", "Digite sua senha de 4 digitos", new ProfilePinCallback(activity, 0));
                        return;
                    }
                }
                // With no password, the key is removed with commit, which writes synchronously
                // before the status is shown as disabled.
                activity.settingsManager.prefs.edit().remove(activity.settingsManager.passwordKey).commit();
                activity.settingsManager.hasPassword();
                Intrinsics.checkNotNull(statusText);
                activity.updateAdultStatus(statusText, false);
                return;
            }

            default: {
                SharedPreferences preferences = (SharedPreferences) this.target;
                int flag = ProfileActivity.DEFAULT_FLAG;
                SharedPreferences.Editor editor = preferences.edit();
                // commit writes synchronously, so the flag is stored before the status and toast
                // update.
                editor.putBoolean("hide_adult_content", isChecked);
                editor.commit();
                Intrinsics.checkNotNull(statusText);
                activity.updateHideStatus(statusText, isChecked);
                Toast.makeText(activity, isChecked ? "Conte\u00fados adultos ser\u00e3o ocultados da interface" : "Conte\u00fados adultos ser\u00e3o exibidos na interface", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Mode 0 constructor: target holds the dialog that is dismissed before a PIN prompt opens.
     */
    public ParentalControlToggleListener(ProfileActivity activity, Dialog dialog, TextView statusText) {
        this.mode = 0;
        this.activity = activity;
        this.target = dialog;
        this.statusText = statusText;
    }
}
