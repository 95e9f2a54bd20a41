/*
 * Runnable bound to a MainActivity whose kind picks one of three UI tasks: focus the first content
 * view, open the network detection dialog, or dismiss it. The dialog's NetworkDetector is kept in
 * the activity's resourceReleaser field. That lets the show and dismiss tasks act on the same
 * instance across separate runs.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrenor.neobox.ui.MainActivity;
import com.syrenor.neobox.view.NetConnectStatusView;
import com.xuidev.newbox.R;

import java.util.List;

public final class MainActivityAction2 implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainActivityAction2(int i, MainActivity mainActivity) {
        this.kind = i;
        this.activity = mainActivity;
    }

    private final void dismissNetworkDetection() {
        NetworkDetector detector = this.activity.resourceReleaser;
        // Dismissing does nothing when no detector has been created.
        if (detector != null) {
            detector.dismiss();
        }
    }

    // Opens the network detection dialog unless one is already showing
    private final void showNetworkDetection() {
        Dialog dialog;
        // Skipped while the activity is finishing, so no dialog is attached to an activity that is
        // closing.
        if (this.activity.isFinishing()) {
            return;
        }
        NetworkDetector existing = this.activity.resourceReleaser;
        // An existing detector whose dialog is hidden or missing falls through and is replaced
        // below.
        if (existing != null && (dialog = existing.dialog) != null && dialog.isShowing()) {
            return;
        }
        String url = Credentials.getAccount();
        Credentials.ensureLoaded();
        String host = System.getProperty("neobox.local_host") == null ? "https://www.google.com" : "http://" + System.getProperty("neobox.local_host");
        if (StringsKt.contains(url, "@", false)) {
            List parts = StringsKt.split(url, new String[]{"@"}, false, 0);
            if (parts.size() > 1) {
                host = "http://" + (String) parts.get(1);
            }
        }
        if (existing != null && existing.detectionJob != null) {
            existing.detectionJob.cancel(null);
        }
        this.activity.resourceReleaser = new NetworkDetector(this.activity);
        NetworkDetector detector = this.activity.resourceReleaser;
        detector.testUrl = host;
        detector.onFinished = new MainActivityAction(3, this.activity);
        Dialog detectionDialog = new Dialog(this.activity);
        // Feature 1 is FEATURE_NO_TITLE, which Android requires to be requested before
        // setContentView.
        detectionDialog.requestWindowFeature(1);
        detectionDialog.setContentView(R.layout.dialog_network_detection);
        detectionDialog.setCancelable(true);
        Window window = detectionDialog.getWindow();
        if (window != null) {
            // The transparent window background drops the default dialog frame around the layout.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        detector.dialog = detectionDialog;
        detector.startIndicator = (ImageView) detectionDialog.findViewById(R.id.iv_box);
        detector.routerIndicator = (ImageView) detectionDialog.findViewById(R.id.iv_route);
        detector.networkIndicator = (ImageView) detectionDialog.findViewById(R.id.iv_extra_net);
        detector.contentIndicator = (ImageView) detectionDialog.findViewById(R.id.iv_server);
        detector.routerStatusView = (NetConnectStatusView) detectionDialog.findViewById(R.id.connecting_view_route);
        detector.networkStatusView = (NetConnectStatusView) detectionDialog.findViewById(R.id.connecting_view_extra_net);
        detector.contentStatusView = (NetConnectStatusView) detectionDialog.findViewById(R.id.connecting_view_server);
        detector.errorView = (TextView) detectionDialog.findViewById(R.id.tv_error_msg);
        detector.feedbackButton = (Button) detectionDialog.findViewById(R.id.btn_net_fb);
        // All icons start inactive and every status view starts IDLE, so each opening begins from
        // a blank state.
        detector.startIndicator.setActivated(false);
        detector.routerIndicator.setActivated(false);
        detector.networkIndicator.setActivated(false);
        detector.contentIndicator.setActivated(false);
        detector.routerStatusView.setStatus(CheckStatus.IDLE);
        detector.networkStatusView.setStatus(CheckStatus.IDLE);
        detector.contentStatusView.setStatus(CheckStatus.IDLE);
        ClickHandler clickHandler = new ClickHandler(5, detector);
        detector.feedbackButton.setOnClickListener(clickHandler);
        // Cancels any job the detector already holds before launching the new one.
        Job job = detector.detectionJob;
        if (job != null) {
            job.cancel(null);
        }
        // The detection task runs in a new scope on the IO dispatcher, and its handle is kept so
        // it can be cancelled later.
        detector.detectionJob = CoroutineBridge.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), (bridgeScope, bridgeCont) -> NetworkDetectionTaskKt.runNetworkDetection(detector, bridgeCont));
        // The dialog is shown only after the detection job has been launched.
        Dialog shownDialog = detector.dialog;
        if (shownDialog != null) {
            shownDialog.show();
        }
    }

    // Focuses the first content view that is present
    private final void focusFirstContent() {
        // Checks the channel list, then the leagues list, then the banner card, and focuses the
        // first one found in contentContainer; if none exists, focus stays where it is.
        View view = this.activity.binding.contentContainer.findViewById(R.id.list_channels);
        if (view == null) {
            view = this.activity.binding.contentContainer.findViewById(R.id.list_leagues);
            if (view == null) {
                view = this.activity.binding.contentContainer.findViewById(R.id.card_banner);
                if (view == null) {
                    return;
                }
            }
        }
        view.requestFocus();
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                focusFirstContent();
                break;
            case 1:
                showNetworkDetection();
                break;
            // Any kind other than 0 or 1 dismisses the detector.
            default:
                dismissNetworkDetection();
                break;
        }
    }
}
