/*
 * Compares the installed version name with the server's app_version setting and shows the result
 * in a simple message dialog. The settings request runs on the IO dispatcher, the dialog is built
 * back in the caller's context, and the loading indicator is cleared on both success and failure.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import com.syrenor.neobox.ui.ProfileActivity
import com.xuidev.newbox.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkForUpdate(activity: ProfileActivity) {
    try {
        val currentVersion = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName

        val response = withContext(Dispatchers.IO) {
            RetrofitProvider.getApiService().getSettings()
        }
        activity.setLoading(false)

        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_simple_message)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvMessage = requireViewById<TextView>(R.id.tv_message)
            val btnClose = requireViewById<TextView>(R.id.btn_close)
            tvTitle.text = "Atualizar Versão"

            val message = if (response.isSuccessful) {
                // If the body, the settings map or app_version is missing, the value falls back to
                // the current version, so the dialog reports the app as up to date.
                val latestVersion = response.body()?.settings?.get("app_version") ?: currentVersion
                val updateUrl = response.body()?.settings?.get("app_update_url")
                val currentV = currentVersion
                // This is plain string equality, so any difference, even "1.2" against "1.10",
                // shows the new-version message.
                if (latestVersion == currentV) {
                    "✓ Você está usando a versão mais recente!\n\nVersão atual: $currentV"
                } else {
                    "Nova versão disponível!\n\nVersão atual: $currentV\nVersão mais recente: $latestVersion\n\nPara atualizar, entre em contato com o administrador do sistema."
                }
            } else {
                "Versão atual: $currentVersion\n\nNão foi possível verificar atualizações.\nVerifique sua conexão com a internet."
            }
            tvMessage.text = message
            btnClose.setOnClickListener { dismiss() }
            show()
        }
    } catch (e: Exception) {
        // Exceptions thrown before the dialog is built, such as a failed request, end in a toast
        // that shows the error message.
        activity.setLoading(false)
        Toast.makeText(
            activity,
            "Erro ao verificar atualização: ${e.message}",
            Toast.LENGTH_LONG
        ).show()
    }
}
