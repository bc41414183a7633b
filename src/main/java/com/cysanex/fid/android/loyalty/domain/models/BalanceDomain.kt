package com.cysanex.fid.android.loyalty.domain.models

/**
 * The loyalty card's balance, with the parts of it that expire and when.
 */
data class BalanceDomain(
    val balance: Double = 0.0,
    val expiryBalances: List<ExpiryBalanceDomain> = emptyList(),
)

/**
 * An amount of the balance and the date on which it expires.
 */
data class ExpiryBalanceDomain(
    val date: String = "",
    val balance: Double = 0.0,
)
