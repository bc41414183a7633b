package com.cysanex.fid.android.loyalty.presentation.models

/**
 * Groups a single balance object with a list of transaction models.
 */
data class TransactionsModel(
    val balances: BalanceModel,
    val transactions: List<TransactionModel>,
)
