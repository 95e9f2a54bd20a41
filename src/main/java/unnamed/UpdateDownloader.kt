/*
 * Downloads an update APK on the IO dispatcher and installs it if the file exists; otherwise it
 * shows an error. The finally block always clears the downloading flag and re-enables the buttons.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DialogController.downloadUpdate(
    updateBtn: View,
    exitBtn: View,
    downloadUrl: String,
    updateBtnProgress: ProgressBar,
    updateBtnProgressText: TextView
) {
    try {
        val apkFile = withContext(Dispatchers.IO) {
            ApkDownloader(
                controller = this@downloadUpdate,
                url = downloadUrl,
                btnProgress = updateBtnProgress,
                btnProgressText = updateBtnProgressText
            ).download()
        }

        // A null result and a file that does not exist are both treated as a failed download.
        if (apkFile != null && apkFile.exists()) {
            install(apkFile)
        } else {
            showError("Erro ao baixar atualização")
        }
    } catch (e: Exception) {
        showError("Erro: ${e.message}")
    } finally {
        // This runs after success, failure and exception alike, so the buttons never stay disabled
        // after an attempt.
        downloading = false
        updateBtn.isClickable = true
        (updateBtn as? TextView)?.text = "Atualizar"
        exitBtn.isClickable = true
    }
}
