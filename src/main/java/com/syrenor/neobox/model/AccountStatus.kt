/*
 * The outcome of an account check (AccountStatusCheck): the status, a message for the user, the
 * expiration as the panel sent it, the days left and the expiration stored before.
 */
package com.syrenor.neobox.model

data class AccountStatus(
    val status: AccountStatusType,
    val message: String? = null,
    val expiration: String? = null,
    val daysRemaining: Int? = null,
    val lastExpiration: String? = null
) {
    /** The expiration to show: the panel's, else the one stored before. */
    val expirationDate: String?
        get() = expiration ?: lastExpiration
}
