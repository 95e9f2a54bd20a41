/*
 * The network-detection dialog of the home screen (MainActivityAction2 builds it and sets its
 * views; NetworkDetectionTask runs the checks): the step icons and status dots for router,
 * internet and the content server, the error line, the feedback button, the running check, and
 * the action run when every check passed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrenor.neobox.view.NetConnectStatusView;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

public final class NetworkDetector {
    public final Context context;
    public Dialog dialog;
    public Job detectionJob;
    public ImageView startIndicator;
    public ImageView routerIndicator;
    public ImageView networkIndicator;
    public ImageView contentIndicator;
    public NetConnectStatusView routerStatusView;
    public NetConnectStatusView networkStatusView;
    public NetConnectStatusView contentStatusView;
    public TextView errorView;
    public Button feedbackButton;
    public String testUrl;
    /** Runs after every check passed (MainActivity reloads its data). */
    public Function0 onFinished;
    /** Runs when the feedback button is pressed. */
    public Function0 callback;

    public NetworkDetector(Context context) {
        this.context = context;
    }

    /** The dialog shows its result in the error line. */
    public final TextView getResultText() {
        return errorView;
    }

    public final void showError(String message) {
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
        if (feedbackButton != null) {
            feedbackButton.setVisibility(View.VISIBLE);
            feedbackButton.requestFocus();
        }
    }

    public final void finishDetection() {
        dismiss();
        if (onFinished != null) {
            onFinished.invoke();
        }
    }

    public final void stop() {
        if (detectionJob != null) {
            detectionJob.cancel(null);
        }
        detectionJob = null;
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public final void dismiss() {
        stop();
    }
}
