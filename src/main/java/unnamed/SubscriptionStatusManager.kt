/*
 * Holds subscription preferences plus listener and callback slots, and polls account status.
 * checkStatusWithRetry fetches the status on the IO dispatcher up to three times. It returns at
 * once on active, renewed or error, and waits three seconds after an expired or blocked result.
 * The companion supplies network-error keywords and a parser that tries several date patterns in
 * turn.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.syrenor.neobox.model.AccountStatus
import com.syrenor.neobox.model.AccountStatusType
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SubscriptionStatusManager(context: Context) {

    companion object {
        private const val DELAY_MS = 3000L

        @JvmField
        val NETWORK_ERROR_KEYWORDS = listOf(
            "offline", "servidor", "server", "conexão", "connection",
            "timeout", "timed out", "unreachable", "unavailable",
            "credenciais inválidas ou servidores", "invalid credentials or server",
            "erro de conexão", "network", "rede", "dns", "socket",
            "refused", "reset", "host"
        )

        @JvmStatic
        fun parseDate(dateString: String): Long {
            // Patterns are tried in order. A day/month/year value with slashes and no time fails
            // the two dash patterns and the slash-with-time pattern, then parses with the last
            // one.
            val formats = listOf(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd",
                "dd/MM/yyyy HH:mm:ss",
                "dd/MM/yyyy"
            )
            for (format in formats) {
                try {
                    val sdf = SimpleDateFormat(format, Locale.getDefault())
                    val date = sdf.parse(dateString)
                    if (date != null) return date.time
                } catch (_: Exception) {}
            }
            // Reached only when every pattern throws or yields null.
            throw IllegalArgumentException("Formato de data n\u00e3o reconhecido: $dateString")
        }
    }

    val prefs: SharedPreferences = context.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE)
    var listener: SubscriptionStatusListener? = null
    var callback: ((AccountStatus) -> Unit)? = null
    var retryCount = 0
    @JvmField var job: Job? = null

    /** Hands a repeated expired or blocked status to the screen's callback. */
    fun notifyExpiredStatus(status: AccountStatus) {
        callback?.invoke(status)
    }

    /** Hands a renewal to the screen's callback, which shows it. */
    fun resetStatusState(status: AccountStatus) {
        callback?.invoke(status)
    }

    // Up to three attempts; expired or blocked results are retried after a pause
    suspend fun checkStatusWithRetry(): AccountStatus {
        var lastStatus: AccountStatus? = null
        for (attempt in 1..3) {
            val status = withContext(Dispatchers.IO) {
                fetchAccountStatus()
            }
            when (status.status) {
                AccountStatusType.ACTIVE, AccountStatusType.RENEWED, AccountStatusType.ERROR -> return status
                AccountStatusType.EXPIRED, AccountStatusType.BLOCKED -> {
                    // There is no pause after the third attempt, so the worst case is three
                    // fetches and two 3-second waits.
                    if (attempt < 3) delay(DELAY_MS)
                    lastStatus = status
                }
                else -> {}
            }
        }
        // Returns the last expired or blocked result seen.
        return lastStatus!!
    }
}
