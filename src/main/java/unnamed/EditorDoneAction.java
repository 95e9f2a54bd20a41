/*
 * The login dialog's presenter (MainActivity.showLoginDialog builds it and binds its views): it
 * holds the dialog's fields and buttons, switches the loading state, and performLogin starts one
 * login attempt (LoginCoroutine) with the typed username and password. saveLogin stores the
 * credentials with the portal the login resolved. FreeTrialActivationJob fills the fields and
 * calls performLogin too.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditorDoneAction {
    public final Activity activity;
    public final Context context;
    public final LifecycleOwner owner;
    public Dialog dialog;
    public EditText usernameInput;
    public EditText passwordInput;
    public Button loginButton;
    public Button trialButton;
    public TextView deviceIdText;
    public FrameLayout loadingContainer;
    public RotationSpinner loadingIndicator;
    /** Called with (username, password) after a successful login. */
    public Function2 loginListener;
    /** Called when the dialog closes after a successful login. */
    public Function0 cancelAction;

    public EditorDoneAction(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.context = activity;
        this.owner = owner;
    }

    public final void setLoading(boolean loading) {
        if (loadingContainer != null) {
            loadingContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (loadingIndicator != null) {
            if (loading) {
                loadingIndicator.start();
            } else {
                loadingIndicator.stop();
            }
        }
        if (loginButton != null) loginButton.setEnabled(!loading);
        if (trialButton != null) trialButton.setEnabled(!loading);
    }

    public final void performLogin() {
        String username = usernameInput.getText().toString().trim();
        String password = passwordInput.getText().toString().trim();
        if (username.isEmpty() || password.isEmpty()) {
            Toast.makeText(context, "Preencha usu\u00e1rio e senha", Toast.LENGTH_SHORT).show();
            return;
        }
        setLoading(true);
        CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(owner),
                (bridgeScope, bridgeCont) -> LoginCoroutineKt.loginCoroutine(this, username, password, bridgeCont));
    }

    public final void saveLogin(String username, String password, String portal) {
        Credentials.saveCredentials(username, password, portal);
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
