/*
 * The update (OTA) dialog, from the splash (DelayedTask 13) and the home screen (MainUiTask):
 * showUpdate fills dialog_ota_update with the account (empty on the splash), the installed and the
 * new version and the changelog lines; "Atualizar" downloads and installs the APK (UpdateDownloader),
 * the other button closes the dialog unless the update is forced (ItemClickListener 26). install and
 * showError are what the download calls at its end.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.xuidev.newbox.R;

import java.io.File;

public final class DialogController {
    public final Activity activity;
    public final LifecycleOwner owner;
    public Dialog dialog;
    /** True while a download runs; the dialog cannot be closed meanwhile. */
    public boolean pending;
    public boolean downloading;

    public DialogController(Activity activity, LifecycleOwner owner) {
        this.activity = activity;
        this.owner = owner;
    }

    public final void showUpdate(UpdateInfo info, String account) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ota_update, null);
        ((TextView) view.findViewById(R.id.tv_account)).setText(account);
        ((TextView) view.findViewById(R.id.tv_current_version)).setText(installedVersion());
        ((TextView) view.findViewById(R.id.tv_new_version)).setText(info.latestVersion);
        int[] lines = {R.id.tv_changelog_1, R.id.tv_changelog_2, R.id.tv_changelog_3, R.id.tv_changelog_4};
        String[] changes = info.changelog.split("\n");
        for (int i = 0; i < lines.length; i++) {
            TextView line = view.findViewById(lines[i]);
            line.setText(i < changes.length ? changes[i] : "");
            line.setVisibility(i < changes.length ? View.VISIBLE : View.GONE);
        }
        TextView update = view.findViewById(R.id.btn_update);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        ProgressBar progress = view.findViewById(R.id.progress_download);
        TextView progressText = view.findViewById(R.id.tv_progress);
        cancel.setVisibility(info.forceUpdate ? View.GONE : View.VISIBLE);
        update.setOnClickListener(v -> {
            if (downloading) {
                return;
            }
            downloading = true;
            update.setClickable(false);
            cancel.setClickable(false);
            progress.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            CoroutineBridge.launch(LifecycleOwnerKt.getLifecycleScope(owner), (bridgeScope, bridgeCont) ->
                    UpdateDownloaderKt.downloadUpdate(this, update, cancel, info.downloadUrl, progress, progressText, bridgeCont));
        });
        cancel.setOnClickListener(new ItemClickListener(26, this, info));
        dialog = new Dialog(activity, R.style.TransparentDialog);
        dialog.setContentView(view);
        dialog.setCancelable(!info.forceUpdate);
        dialog.show();
        update.requestFocus();
    }

    /** The installed version name, "1.0" when it can't be read (as the update check falls back). */
    private String installedVersion() {
        try {
            String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            return name != null ? name : "1.0";
        } catch (Exception e) {
            return "1.0";
        }
    }

    /** Hands the downloaded APK to the system installer, as a content URI of the app's FileProvider. */
    public final void install(File apk) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception e) {
            showError("Erro ao instalar: " + e.getMessage());
        }
    }

    public final void showError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
