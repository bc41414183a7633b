package com.cysanex.fid.android.loyalty.presentation.models

/**
 * The user's ongoing loyalty operations with the card's balance.
 */
data class OperationsModel(
    val balances: BalanceModel,
    val transactions: List<OperationHistoryModel>,
)
