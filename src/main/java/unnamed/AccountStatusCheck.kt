/*
 * Logs in with the stored credentials on the IO dispatcher and turns the reply into an
 * AccountStatus. The checks run in a fixed order, and the first match wins: missing credentials,
 * transport failure, HTTP failure, server error, network keywords, blocked, expired, then success.
 * On success it compares the new expiration with the one kept in prefs under last_expiration to
 * detect a renewal, then overwrites that key.
 */
package unnamed

import com.syrenor.neobox.model.AccountStatus
import com.syrenor.neobox.model.AccountStatusType
import com.syrenor.neobox.model.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.math.ceil
import unnamed.SubscriptionStatusManager.Companion.parseDate

internal suspend fun SubscriptionStatusManager.fetchAccountStatus(): AccountStatus =
    withContext(Dispatchers.IO) {
        try {
            val username = Credentials.username()
            val password = Credentials.password()

            // Empty credentials return ERROR before any request is made.
            if (username.isEmpty() || password.isEmpty()) {
                return@withContext AccountStatus(
                    status = AccountStatusType.ERROR,
                    message = "Credenciais não encontradas"
                )
            }

            // Only failures while getting the service or sending the login become a connection
            // error here, and the message includes the exception text.
            val response: Response<LoginResponse> = try {
                val api = ApiServiceProvider2.getApiService()
                CollectionUtils.loginRequest(api, username, password)
            } catch (e: Exception) {
                return@withContext AccountStatus(
                    status = AccountStatusType.ERROR,
                    message = "Erro de conexão: ${e.message}"
                )
            }

            val body = response.body()

            if (!response.isSuccessful || body == null) {
                return@withContext AccountStatus(
                    status = AccountStatusType.ERROR,
                    message = "Erro na resposta do servidor (HTTP ${response.code()})"
                )
            }

            // The message is lowercased once so the keyword checks below ignore its case; a null
            // message becomes empty and matches no keyword.
            val msg = body.message?.lowercase() ?: ""

            // 1. Erro temporário do servidor
            if (body.status == "server_error") {
                return@withContext AccountStatus(
                    status = AccountStatusType.ERROR,
                    message = body.message ?: "Erro temporário do servidor"
                )
            }

            // This runs before the blocked and expired checks, so a message that contains a
            // network keyword reports ERROR even if it also mentions blocking.
            if (msg.isNotEmpty()) {
                for (keyword in SubscriptionStatusManager.NETWORK_ERROR_KEYWORDS) {
                    if (msg.contains(keyword)) {
                        return@withContext AccountStatus(
                            status = AccountStatusType.ERROR,
                            message = body.message ?: "Erro temporário de conexão"
                        )
                    }
                }
            }

            // 2. Conta bloqueada
            if (body.status == "blocked"
                || msg.contains("bloqueado")
                || msg.contains("blocked")
            ) {
                return@withContext AccountStatus(
                    status = AccountStatusType.BLOCKED,
                    message = body.message ?: "Conta bloqueada"
                )
            }

            // 3. Assinatura expirada
            if (body.status == "expired"
                || msg.contains("expirad")
                || msg.contains("vencid")
            ) {
                return@withContext AccountStatus(
                    status = AccountStatusType.EXPIRED,
                    message = body.message ?: "Assinatura expirada",
                    expiration = body.expiration
                )
            }

            // 4. OK
            if (body.status == "success" && !body.username.isNullOrEmpty()) {
                // This is reached only when status is success and username is non-empty; any other
                // reply falls through to the generic ERROR at the end.
                val expiration = body.expiration
                val lastStoredExp = prefs.getString("last_expiration", null)
                var wasRenewed = false

                // A renewal is detected only when both the stored and the new expiration exist and
                // the new one converts to a strictly larger value. Either string may be a plain
                // number or a date handed to parseDate, and a failed conversion leaves wasRenewed
                // false.
                if (lastStoredExp != null && expiration != null) {
                    try {
                        val newExp = expiration.toLongOrNull()
                            ?: parseDate(expiration)
                        val oldExp = lastStoredExp.toLongOrNull()
                            ?: parseDate(lastStoredExp)
                        wasRenewed = newExp > oldExp
                    } catch (_: Exception) {
                    }
                }

                if (expiration != null) {
                    // The value is saved before returning so the next call compares against it; a
                    // missing expiration keeps the stored value.
                    prefs.edit().putString("last_expiration", expiration).apply()
                }

                var daysRemaining: Int? = null
                if (expiration != null) {
                    try {
                        // A numeric expiration is taken as seconds, while a parsed date is divided
                        // by 1000 to get seconds.
                        val ts = expiration.toLongOrNull()
                            ?: (parseDate(expiration) / 1000)
                        val nowSec = System.currentTimeMillis() / 1000
                        val diff = ts - nowSec
                        // Partial days round up: 90000 seconds left gives 90000/86400 = 1.04, so 2
                        // days; a past or current expiration gives 0.
                        daysRemaining =
                            if (diff > 0) ceil(diff.toDouble() / (24 * 60 * 60)).toInt() else 0
                    } catch (_: Exception) {
                    }
                }

                var isExpired = false
                if (expiration != null) {
                    try {
                        val ts = expiration.toLongOrNull()
                            ?: (parseDate(expiration) / 1000)
                        isExpired = System.currentTimeMillis() / 1000 > ts
                    } catch (_: Exception) {
                    }
                }

                // RENEWED takes priority over ACTIVE and carries the previous expiration in
                // lastExpiration.
                if (wasRenewed) {
                    return@withContext AccountStatus(
                        status = AccountStatusType.RENEWED,
                        message = "Sua assinatura foi renovada!",
                        expiration = expiration,
                        daysRemaining = daysRemaining,
                        lastExpiration = lastStoredExp
                    )
                }

                return@withContext AccountStatus(
                    status = AccountStatusType.ACTIVE,
                    expiration = expiration,
                    daysRemaining = daysRemaining
                )
            }

            // 5. Outro erro
            AccountStatus(
                status = AccountStatusType.ERROR,
                message = body.message ?: "Resposta inesperada do servidor"
            )
        } catch (e: Exception) {
            // Any other exception becomes ERROR with the exception's message, which may be null.
            AccountStatus(status = AccountStatusType.ERROR, message = e.message)
        }
    }
