/*
 * Describes one loyalty card transaction: its date, store, total amount with currency, and the
 * individual operations within it.
 */
package com.cysanex.fid.android.loyalty.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class LoyaltyCardTransactionHistoryDetails(
    val operationDate: String,
    val storeName: String,
    val totalAmount: Double,
    val currency: String,
    val operations: List<LoyaltyTransactionOperation>
)
