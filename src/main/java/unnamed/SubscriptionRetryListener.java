/*
 * The "Tentar novamente" button of the account status dialog (mode 0 expired, 1 blocked): checks
 * the subscription again, showing the progress in the dialog's views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SubscriptionRetryListener implements View.OnClickListener {
    public final SubscriptionVerifier verifier;
    public final TextView title;
    public final TextView message;
    public final TextView statusIcon;
    public final FrameLayout loadingContainer;
    public final Button button;
    public final int mode;

    public SubscriptionRetryListener(SubscriptionVerifier verifier, TextView title, TextView message, TextView statusIcon,
            FrameLayout loadingContainer, Button button, int mode) {
        this.verifier = verifier;
        this.title = title;
        this.message = message;
        this.statusIcon = statusIcon;
        this.loadingContainer = loadingContainer;
        this.button = button;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        verifier.verifySubscription(title, message, statusIcon, loadingContainer, button);
    }
}
