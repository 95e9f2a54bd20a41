/*
 * Runs one login attempt for an EditorDoneAction. It reads the device id and model, then calls the
 * multi-DNS login on the IO dispatcher. A failed response is turned into a matching toast. On
 * success it stores the encrypted session token and resolves the content portal. It then saves the
 * credentials with that portal, records the expiration and clears the cached API service and
 * client. Last, it closes the dialog and fires the presenter callbacks. Every exit path turns the
 * presenter's loading state off.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loginCoroutine(p: EditorDoneAction, username: String, password: String) {
    try {
        // If Settings.Secure throws or returns null, deviceId becomes an empty string and the
        // login still goes ahead.
        val deviceId = try {
            android.provider.Settings.Secure.getString(p.activity.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: ""
        } catch (e: Exception) { "" }
        val deviceModel = android.os.Build.MODEL

        val response = withContext(Dispatchers.IO) {
            multiDnsLoginCoroutine(username, password, deviceId, deviceModel)
        }
        val body = response.body()

        // Any one of these counts as a failure: a non-2xx response, a missing body, a status other
        // than "success", or an empty username.
        if (!response.isSuccessful || body == null || body.status != "success" || body.username.isNullOrEmpty()) {

            p.setLoading(false)
            val statusStr = body?.status ?: ""
            val message = body?.message?.lowercase() ?: ""

            // The message is lowercased and the first matching branch wins. So status "blocked"
            // with message "Expired" shows the expiration text, because the second branch also
            // matches on the message.
            val errorMessage = when {
                statusStr == "server_error" ->
                    "Servidores temporariamente indispon\u00edveis. Tente novamente em alguns minutos."
                statusStr == "expired" || message.contains("expirad") || message.contains("expired") || message.contains("vencid") ->
                    "Sua assinatura expirou. Entre em contato com seu revendedor para renovar."
                statusStr == "blocked" || message.contains("bloqueado") || message.contains("blocked") ->
                    "Sua conta foi bloqueada. Entre em contato com seu revendedor."
                message.contains("offline") || message.contains("servidor") || message.contains("connection") ->
                    "Erro de conex\u00e3o com o servidor. Verifique sua internet e tente novamente."
                message.contains("inv\u00e1lid") || message.contains("invalid") ->
                    "Usu\u00e1rio ou senha inv\u00e1lidos."
                else -> body?.message ?: "Usu\u00e1rio ou senha inv\u00e1lidos"
            }
            Toast.makeText(p.activity, errorMessage, Toast.LENGTH_LONG).show()
            return
        }

        // Failures while storing the token are swallowed, so they never stop the login.
        try {
            val prefs = Credentials.preferences()
            if (prefs != null && body.sessionToken != null) {
                prefs.edit().putString("session_token",
                    CryptoUtils.encrypt(body.sessionToken)).apply()
            }
        } catch (e: Exception) {}

        val preferredPortal = body.portal
        val resolvedBase = com.syrenor.neobox.api.MultiDnsLogin.verifyOrFindPortal(username, password, preferredPortal)
        // A non-empty verified base wins. Otherwise the response portal is normalized and kept
        // only if it is a panel host. For example, an empty resolvedBase plus a non-panel portal
        // gives null.
        val finalPortal = resolvedBase?.takeIf { it.isNotEmpty() } ?: preferredPortal
            ?.takeIf { it.isNotEmpty() }
            ?.let(com.syrenor.neobox.api.MultiDnsLogin::normalize)
            ?.takeIf(com.syrenor.neobox.api.MultiDnsLogin::isPanelHost)

        if (finalPortal == null) {
            p.setLoading(false)
            Toast.makeText(
                p.activity,
                "Login ok, mas nao foi possivel conectar ao servidor de conteudo. Tente novamente.",
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // Credentials are saved only after a usable portal exists, and before the expiration and
        // cache reset.
        p.saveLogin(username, password, finalPortal)

        try {
            val exp = body.expiration
            if (!exp.isNullOrEmpty()) {
                Credentials.preferences()!!.edit()
                    .putString("last_expiration", exp).apply()
            }
        } catch (e: Exception) {}

        // Reset cached API state
        RetrofitProvider.apiService = null
        RetrofitProvider.lastBaseUrl = null
        p.setLoading(false)
        // The dialog is dismissed and cleared before onDone and onLoginSuccess run.
        p.dialog?.dismiss()
        p.dialog = null
        p.cancelAction?.invoke()
        p.loginListener?.invoke(username, password)
    } catch (e: Exception) {
        // Any exception from the steps above ends here with a short generic toast.
        p.setLoading(false)
        Toast.makeText(p.activity, "Erro ao fazer login. Verifique usuario, senha e conexao.", Toast.LENGTH_SHORT).show()
    }
}
