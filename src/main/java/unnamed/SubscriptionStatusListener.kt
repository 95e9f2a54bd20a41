/*
 * A listener for account status changes that SubscriptionStatusManager can hold beside its
 * callback.
 */
package unnamed

import com.syrenor.neobox.model.AccountStatus

fun interface SubscriptionStatusListener {
    fun onStatusChanged(status: AccountStatus)
}
