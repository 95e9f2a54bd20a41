/*
 * Click listener for the profile screen. Its action code, fixed at construction, picks one of
 * eleven menu entries, and any other code shows an about dialog. Entries open a confirm dialog
 * carrying a ProfileAction to run on confirmation, start an activity or background work, or show a
 * short placeholder toast. Any throwable, including checked ones from the package lookup, is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.syrenor.neobox.ui.FavoritesActivity;
import com.syrenor.neobox.ui.ProfileActivity;
import com.xuidev.newbox.R;

public final class ProfileMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ProfileActivity activity;

    public ProfileMenuClickListener(ProfileActivity profileActivity, int action) {
        this.action = action;
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            int i = this.action;
            ProfileActivity profileActivity = this.activity;
            switch (i) {
                case 0:
                    // Each confirm prompt carries its own ProfileAction code: 2 with the
                    // switch-account prompt, 1 with log out, 0 with clear cache.
                    profileActivity.showConfirmDialog("Trocar de Conta", "Deseja entrar com outra conta?\nVoce sera deslogado da conta atual.", "Trocar", new ProfileAction(profileActivity, 2));
                    break;
                case 1:
                    profileActivity.startActivity(new Intent(profileActivity, FavoritesActivity.class));
                    break;
                case 2:
                    // The 0 duration is Toast.LENGTH_SHORT.
                    Toast.makeText(profileActivity, "Notificacoes - Em desenvolvimento", 0).show();
                    break;
                case 3:
                    profileActivity.showConfirmDialog("Sair da Conta", "Deseja realmente sair?\nVoce precisara fazer login novamente.", "Sair", new ProfileAction(profileActivity, 1));
                    break;
                case 4:
                    Toast.makeText(profileActivity, "VIP - Em desenvolvimento", 0).show();
                    break;
                case 5:
                    profileActivity.showSecuritySettings();
                    break;
                case 6:
                    Toast.makeText(profileActivity, "Logar no celular - Em desenvolvimento", 0).show();
                    break;
                case 7:
                    Toast.makeText(profileActivity, "Centro de resgate - Em desenvolvimento", 0).show();
                    break;
                case 8:
                    Toast.makeText(profileActivity, "Centro de Eventos - Em desenvolvimento", 0).show();
                    break;
                case 9:
                    profileActivity.showConfirmDialog("Limpar Cache",
                            "Deseja realmente limpar todo o cache?\n\nO aplicativo será reiniciado após a limpeza.",
                            "Limpar",
                            new ProfileAction(profileActivity, 0));
                    break;
                case 10:
                    // The loading state is set before AppUpdateChecker is launched in the
                    // activity's lifecycle scope, which ties that work to the activity's
                    // lifecycle.
                    profileActivity.setLoading(true);
                    CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(profileActivity), (bridgeScope, bridgeCont) -> AppUpdateCheckerKt.checkForUpdate(profileActivity, bridgeCont));
                    break;
                default:
                    Dialog popup = new Dialog(profileActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView or the dialog throws.
                    popup.requestWindowFeature(1);
                    popup.setContentView(R.layout.dialog_simple_message);
                    Window popupWindow = popup.getWindow();
                    if (popupWindow != null) {
                        // A transparent ColorDrawable replaces the default window background so
                        // only the layout's own background shows.
                        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    // Cancelable, so the back key closes the dialog as well as the close button.
                    popup.setCancelable(true);
                    TextView popupTitle = (TextView) popup.findViewById(R.id.tv_title);
                    TextView popupMessage = (TextView) popup.findViewById(R.id.tv_message);
                    View popupClose = (TextView) popup.findViewById(R.id.btn_close);
                    popupTitle.setText("Sobre Nós");
                    // getPackageInfo declares PackageManager.NameNotFoundException, and the outer
                    // catch carries it out unchecked.
                    popupMessage.setText("StreamView Player\nVersão: " + profileActivity.getPackageManager().getPackageInfo(profileActivity.getPackageName(), 0).versionName + "\n\nDesenvolvido por StreamView\n\nUm player IPTV completo com acesso a canais ao vivo, filmes, séries, jogos e muito mais.\n\n© 2026 StreamView\nTodos os direitos reservados.");
                    popupClose.setOnClickListener(new DismissListener(popup, 6));
                    popup.show();
                    break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns because it throws itself; the throw in front only lets
            // Java's flow analysis treat this path as ending.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as a missing package) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
