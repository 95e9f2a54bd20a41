/*
 * The primary button of the account status dialog: "Sair" for an expired (mode 0) or blocked
 * (mode 2) account logs out; for a renewal (mode 1) it closes the dialog and runs its close action.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SubscriptionButtonListener implements View.OnClickListener {
    public final SubscriptionVerifier verifier;
    public final int mode;

    public SubscriptionButtonListener(SubscriptionVerifier verifier, int mode) {
        this.verifier = verifier;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (this.mode == 1) {
            verifier.dismissDialog();
            Function0 onRetry = verifier.onRetry;
            if (onRetry != null) {
                onRetry.invoke();
            }
            return;
        }
        verifier.logout();
    }
}
