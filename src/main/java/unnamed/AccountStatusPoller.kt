/*
 * Polls the account status in an endless loop. It waits five minutes before each check, so the
 * first check comes after the first delay, not at once. EXPIRED and BLOCKED results raise a shared
 * retry counter, and ACTIVE and RENEWED results reset it. UI callbacks are switched onto the main
 * dispatcher.
 */
package unnamed

import com.syrenor.neobox.model.AccountStatusType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Suspend function para polling continuo de estado de cuenta
 */
suspend fun SubscriptionStatusManager.pollAccountStatus(scope: CoroutineScope) {
    while (true) {
        delay(TimeUnit.MINUTES.toMillis(5)) // Cada 5 minutos

        // The delay sits outside the try, so cancellation during the wait leaves the loop by
        // exception; this check covers a scope that stopped without cancelling this coroutine.
        if (!scope.isActive) break

        try {
            val status = checkStatusWithRetry()

            when (status.status) {
                AccountStatusType.EXPIRED, AccountStatusType.BLOCKED -> {
                    // ERROR results leave the counter untouched. For example, EXPIRED, ERROR,
                    // EXPIRED brings it to 2 and triggers the notice. Every later bad poll
                    // notifies again, because the count stays at 2 or more until a good status
                    // resets it.
                    retryCount++
                    Objects.toString(status.status)
                    retryCount
                    status.message

                    if (retryCount >= 2) {
                        withContext(Dispatchers.Main) {
                            notifyExpiredStatus(status)
                        }
                    }
                }
                AccountStatusType.RENEWED -> {
                    retryCount = 0
                    withContext(Dispatchers.Main) {
                        resetStatusState(status)
                    }
                }
                AccountStatusType.ACTIVE -> {
                    retryCount = 0
                    status.expirationDate
                }
                AccountStatusType.ERROR -> {
                    status.message
                }
                else -> {}
            }
        } catch (e: Exception) {
            // Se ignora y se reintenta en el siguiente ciclo
        }
    }
}
