package com.cysanex.fid.android.loyalty.presentation.models

/**
 * The card's balance with its parts that expire.
 */
data class BalanceModel(
    val balance: Double,
    val balanceList: List<ExpiryBalanceModel>,
)
