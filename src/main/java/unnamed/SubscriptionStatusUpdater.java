/*
 * Turns a finished subscription check into a result screen. It stops the owner's spinner if one
 * exists, hides the overlay, shows the status icon, and then fills the icon, title and message
 * from the AccountStatus. The active states show a success message and a toast on owner.activity,
 * then post a FrameRunnable with the owner after a 1200 ms delay. Every other state shows an error
 * and re-arms the retry button. It changes Android views, so it must run on the UI thread.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syrenor.neobox.model.AccountStatus;
import com.syrenor.neobox.model.AccountStatusType;
import com.xuidev.newbox.R;

import java.util.Objects;

public final class SubscriptionStatusUpdater implements Runnable {

    public final SubscriptionVerifier owner;
    public final FrameLayout overlay;
    public final TextView statusIcon;
    public final AccountStatus status;
    public final TextView titleView;
    public final TextView messageView;
    public final Button retryButton;

    public SubscriptionStatusUpdater(SubscriptionVerifier owner, TextView statusIcon, FrameLayout overlay, AccountStatus status, TextView titleView, TextView messageView, Button retryButton) {
        this.owner = owner;
        this.statusIcon = statusIcon;
        this.overlay = overlay;
        this.status = status;
        this.titleView = titleView;
        this.messageView = messageView;
        this.retryButton = retryButton;
    }

    @Override
    public final void run() {
        // The spinner field may be null, so it is stopped only when present. This happens before
        // the overlay is hidden.
        RotationSpinner spinner = owner.spinner;
        if (spinner != null) {
            spinner.stop();
        }
        overlay.setVisibility(View.GONE);
        statusIcon.setVisibility(View.VISIBLE);

        AccountStatusType accountStatus = status.getStatus();
        // Cases are the declaration positions of AccountStatusType.
        switch (accountStatus.ordinal()) {
            // Positions 0 and 3 share the success path. Reordering the enum's constants would
            // quietly send statuses to different branches.
            case 0:
            case 3:
                SubscriptionVerifier.styleMessage(statusIcon, "\u2713",
                        R.drawable.bg_status_icon_success, "#4CAF50");
                titleView.setText("Tudo Certo!");
                messageView.setText("Sua assinatura está ativa. Aproveite!");
                Toast.makeText(owner.activity, "Conexão restabelecida!", Toast.LENGTH_SHORT).show();
                // Only the success path schedules more work. The delayed runnable is queued on
                // statusIcon's handler.
                statusIcon.postDelayed(new FrameRunnable(23, owner), 1200L);
                return;
            case 1:
                SubscriptionVerifier.styleMessage(statusIcon, "!",
                        R.drawable.bg_status_icon_error, "#FF6B6B");
                titleView.setText("Assinatura Expirada");
                messageView.setText("Sua assinatura expirou. Entre em contato com seu revendedor para renovar e continuar aproveitando o conteúdo.");
                // Each failure path enables the retry button and resets its label. The success
                // path leaves the button as it was.
                retryButton.setEnabled(true);
                retryButton.setText("Tentar novamente");
                return;
            case 2:
                SubscriptionVerifier.styleMessage(statusIcon, "!",
                        R.drawable.bg_status_icon_blocked, "#FF9800");
                titleView.setText("Conta Bloqueada");
                messageView.setText("Sua conta foi bloqueada. Entre em contato com seu revendedor para mais informações.");
                retryButton.setEnabled(true);
                retryButton.setText("Tentar novamente");
                return;
            case 4:
                SubscriptionVerifier.styleMessage(statusIcon, "!",
                        R.drawable.bg_status_icon_blocked, "#FF9800");
                status.getMessage();
                titleView.setText("Problema de Conexão");
                messageView.setText("Não foi possível verificar sua assinatura. Isso pode ser um problema temporário de conexão.\n\nVerifique sua internet e tente novamente.");
                retryButton.setEnabled(true);
                retryButton.setText("Tentar novamente");
                return;
            // The fallback branch sets only the message. It uses the status's own message, or a
            // fixed fallback when that message is null. The title and icon keep whatever they
            // showed before.
            default:
                Objects.toString(status.getStatus());
                String apiMessage = status.getMessage();
                if (apiMessage == null) apiMessage = "Erro desconhecido. Tente novamente.";
                messageView.setText(apiMessage);
                retryButton.setEnabled(true);
                retryButton.setText("Tentar novamente");
                return;
        }
    }
}
