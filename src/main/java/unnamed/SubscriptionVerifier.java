/*
 * Drives a subscription-check dialog for an activity. verifySubscription puts the given views into
 * a checking state, starts the spinner and launches SubscriptionCheckTask in the owner's lifecycle
 * coroutine scope. dismissDialog stops the spinner and closes the dialog. logout wipes the stored
 * login data, dismisses the dialog and calls the logout callback. formatDate and styleMessage are
 * static helpers for showing results.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class SubscriptionVerifier {
    public AlertDialog dialog;
    public final Activity activity;
    public final LifecycleOwner owner;
    public final Function0 onLogout;
    public RotationSpinner spinner;
    public Function0 onRetry;

    public SubscriptionVerifier(
            Activity activity,
            LifecycleOwner owner,
            Function0 onLogout
    ) {
        this.activity = activity;
        this.owner = owner;
        this.onLogout = onLogout;
    }

    /**
     * The color must be a string that Color.parseColor accepts, such as #RRGGBB; otherwise it
     * throws IllegalArgumentException before the view is made visible.
     */
    public static void styleMessage(TextView view, String text, int background, String color) {
        view.setText(text);
        view.setBackgroundResource(background);
        view.setTextColor(Color.parseColor(color));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Turns a timestamp or date string into dd/MM/yyyy HH:mm in the default locale; text that no
     * pattern can parse is returned unchanged.
     */
    public static String formatDate(String value) {
        try {
            // Numeric values are Unix timestamps in seconds
            Long seconds = StringsKt.toLongOrNull(value);
            if (seconds != null) {
                // Seconds become milliseconds, for example 1700000000 becomes 1700000000000.
                Date date = new Date(seconds.longValue() * 1000);
                return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(date);
            }
            // Patterns are tried in order, and SimpleDateFormat.parse only needs a matching
            // prefix, so trailing text can still parse under the first pattern that fits the start
            // of the value.
            List patterns = CollectionsKt.listOf(new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"});
            DateFormat output = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            for (String pattern : (List<String>) patterns) {
                try {
                    Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
                    if (date != null) {
                        value = output.format(date);
                        return value;
                    }
                } catch (Exception e) {
                    // try the next pattern
                }
            }
            return value;
        } catch (Exception e) {
            // fall back to the raw value
        }
        return value;
    }

    /**
     * The null checks let this run when no spinner or dialog exists, and both fields are cleared
     * afterwards so a later call does nothing.
     */
    public final void dismissDialog() {
        RotationSpinner spinnerHolder = this.spinner;
        if (spinnerHolder != null) {
            spinnerHolder.stop();
        }
        this.spinner = null;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }

    public final void logout() {
        // Clears the login_prefs preferences with apply, which writes asynchronously, and then the
        // in-memory credentials, before the dialog closes.
        activity.getSharedPreferences("login_prefs", 0).edit().clear().apply();
        Credentials.clear();
        dismissDialog();
        Function0 onLogout = this.onLogout;
        if (onLogout != null) {
            onLogout.invoke();
        }
    }

    public final void verifySubscription(
            TextView title,
            TextView status,
            TextView label,
            FrameLayout spinner,
            Button button
    ) {
        LifecycleOwner componentOwner = owner instanceof LifecycleOwner ? owner : null;
        androidx.lifecycle.LifecycleCoroutineScope scope = componentOwner != null ? LifecycleOwnerKt.getLifecycleScope(componentOwner) : null;
        // Without a lifecycle scope no check can run, so the user sees a toast and the dialog
        // closes.
        if (scope == null) {
            Toast.makeText(activity, "Verificando...", Toast.LENGTH_SHORT).show();
            dismissDialog();
            return;
        }
        // Disabling the button keeps it from starting another check while this one runs.
        button.setEnabled(false);
        button.setText("Verificando...");

        status.setText("Verificando sua assinatura...");
        label.setVisibility(View.GONE);

        spinner.setVisibility(View.VISIBLE);

        RotationSpinner spinnerHolder = this.spinner;

        if (spinnerHolder != null) {
            spinnerHolder.start();
        }

        // The task receives this verifier and the views, so the outcome can be shown in them.
        CoroutineBridge.launch(scope, (bridgeScope, bridgeCont) -> ShowAccountStatusContinuationKt.showAccountStatus(this, label, spinner, title, status, button, bridgeCont));
    }
}
