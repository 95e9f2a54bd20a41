/*
 * Asks the server whether a version newer than currentVersion exists and reports through
 * callbacks: failures go to onNotAvailable with a message, and an available update goes to
 * onUpdateAvailable. onCheckComplete runs last in every case, even after an early return or an
 * exception.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateChecker(
    currentVersion: String,
    onUpdateAvailable: (info: UpdateInfo) -> Unit,
    onNotAvailable: ((String) -> Unit)?,
    onCheckComplete: (() -> Unit)?
) {
    try {
        val resp = withContext(Dispatchers.IO) { checkForUpdateTask(currentVersion) }
        val body = resp.body()

        if (!resp.isSuccessful || body == null) {
            onNotAvailable?.invoke(body?.message ?: "Erro ao verificar atualização")
            return
        }

        // A reply that lacks status "success" or says no update is available reaches no callback
        // except onCheckComplete.
        if (body.status != "success" || body.updateAvailable != true) return

        onUpdateAvailable(
            UpdateInfo(
                body.latestVersion ?: currentVersion,
                body.downloadUrl ?: "",
                body.changelog ?: "Melhorias de desempenho e correções de bugs.",
                body.forceUpdate ?: false
            )
        )
    } catch (e: Exception) {
        onNotAvailable?.invoke("Erro de conexão: ${e.message}")
    } finally {
        onCheckComplete?.invoke()
    }
}
