/*
 * Pairs one balance with its transactions in a single immutable value.
 */
package com.cysanex.fid.android.loyalty.domain.models

data class LoyaltyListTransactionsDomain(
    val balances: BalanceDomain,
    val transactions: List<TransactionsDomain>)
