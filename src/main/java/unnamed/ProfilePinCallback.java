/*
 * Callback for PIN entry on the profile screen, with behaviour chosen by mode. Mode 0 checks the
 * PIN and, on a match, deletes the stored password. Mode 2 checks the current PIN and then opens a
 * new-PIN dialog that uses mode 1. Mode 1 saves a new 4-character PIN. Any other mode saves the
 * first PIN and reports that parental control is on. Mode 0 always returns to the security
 * settings, mode 1 only after a successful save, mode 2 only after a wrong PIN, and the default
 * mode never.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.syrenor.neobox.ui.ProfileActivity;

import kotlin.Unit;

public final class ProfilePinCallback extends Lambda implements Function1 {
    /**
     * 0 is disable-with-PIN, 1 is set-new-PIN, 2 is verify-before-change, and any other value is
     * the first-time setup.
     */
    public final int mode;
    public final ProfileActivity activity;

    public ProfilePinCallback(ProfileActivity profileActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = profileActivity;
    }

    public final void invoke(String str) {
        int i = this.mode;
        ProfileActivity profileActivity = this.activity;
        switch (i) {
            case 0:
                ParentalPasswordStore parentalPasswordStore = profileActivity.settingsManager;
                if (parentalPasswordStore == null) {
                    parentalPasswordStore = null;
                }
                if (parentalPasswordStore.checkPassword(str)) {
                    ParentalPasswordStore parentalPasswordStore2 = profileActivity.settingsManager;
                    if (parentalPasswordStore2 == null) {
                        parentalPasswordStore2 = null;
                    }
                    // Removing the key and committing synchronously clears the password before the
                    // toast and the settings redraw.
                    SharedPreferences.Editor edit = parentalPasswordStore2.prefs.edit();
                    edit.remove(parentalPasswordStore2.passwordKey);
                    edit.commit();
                    parentalPasswordStore2.hasPassword();
                    ParentalPasswordStore parentalPasswordStore3 = profileActivity.settingsManager;
                    parentalPasswordStore3.hasPassword();
                    Toast.makeText(profileActivity, "Conteúdo adulto desativado - acesso liberado sem senha", 1).show();
                } else {
                    // A wrong PIN leaves the stored password as it was, and the settings screen is
                    // still redrawn.
                    Toast.makeText(profileActivity, "Senha incorreta", 0).show();
                }
                profileActivity.showSecuritySettings();
                return;
            case 1:
                // Only the length is checked: any 4 characters pass, so "12a4" is accepted, while
                // "123" is rejected with a toast and no redraw.
                if (str.length() == 4) {
                    ParentalPasswordStore parentalPasswordStore4 = profileActivity.settingsManager;
                    if (parentalPasswordStore4 == null) {
                        parentalPasswordStore4 = null;
                    }
                    parentalPasswordStore4.setPassword(str);
                    Toast.makeText(profileActivity, "Senha redefinida com sucesso", 0).show();
                    profileActivity.showSecuritySettings();
                } else {
                    Toast.makeText(profileActivity, "A senha deve ter 4 dígitos", 0).show();
                }
                return;
            case 2:
                ParentalPasswordStore parentalPasswordStore5 = profileActivity.settingsManager;
                if (parentalPasswordStore5 == null) {
                    parentalPasswordStore5 = null;
                }
                if (parentalPasswordStore5.checkPassword(str)) {
                    // The new-PIN dialog reuses this class with mode 1, chaining the steps as
                    // verify the old PIN, then set the new one.
                    profileActivity.showPinDialog("Nova Senha", "Digite a nova senha de 4 dígitos", new ProfilePinCallback(profileActivity, 1));
                } else {
                    Toast.makeText(profileActivity, "Senha incorreta", 0).show();
                    profileActivity.showSecuritySettings();
                }
                return;
            default:
                // Starts as the length error message and is replaced only when a 4-character PIN
                // is saved.
                String str2 = "A senha deve ter 4 digitos";
                if (str.length() == 4) {
                    ParentalPasswordStore parentalPasswordStore6 = profileActivity.settingsManager;
                    if (parentalPasswordStore6 == null) {
                        parentalPasswordStore6 = null;
                    }
                    parentalPasswordStore6.setPassword(str);
                    ParentalPasswordStore parentalPasswordStore7 = profileActivity.settingsManager;
                    if (parentalPasswordStore7 == null) {
                        parentalPasswordStore7 = null;
                    }
                    parentalPasswordStore7.getClass();
                    str2 = "Controle parental ativado";
                }
                Toast.makeText(profileActivity, str2, 0).show();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
