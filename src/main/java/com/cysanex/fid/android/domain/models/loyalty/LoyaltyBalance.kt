/*
 * Holds loyalty balance figures and an optional error.
 */
package com.cysanex.fid.android.domain.models.loyalty

/**
 * Every field defaults to null, so callers can set only the throwable.
 */
data class LoyaltyBalance(
    val balance: Double? = null,
    val expiryBalance: Double? = null,
    val expirationDate: String? = null,
    val throwable: LoyaltyBalanceThrowable? = null
)
